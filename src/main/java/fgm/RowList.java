package fgm;

import java.util.ArrayList;

class RowList extends RowEntry {
    protected ArrayList items = new ArrayList();
    private static final String CLASS_ID = "CL_00001235";

    public RowList(String name) {
        this.name = name;
    }

    @Override
    public RowSnapshotCopy copy() {
        // Each child is copied in list order; an empty list gives an empty copy.
        RowSnapshotCopyList copy = new RowSnapshotCopyList();
        // Raw list: a non-RowEntry item throws ClassCastException here.
        for (RowEntry entry : (ArrayList<RowEntry>) this.items) {
            copy.add(entry.copy());
        }
        return copy;
    }
}
