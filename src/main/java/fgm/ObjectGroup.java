package fgm;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of synced objects at a place (x, z), made under the client's GUI state of the time
 * (fgm.MessageHandler keeps each in ClientObjectCache by its key).
 */
public class ObjectGroup {
    private final int x;
    private final int z;
    private final GuiState state;
    private final List<SyncedObject> objects = new ArrayList<>();
    private int id;

    public ObjectGroup(int x, int z, GuiState state) {
        this.x = x;
        this.z = z;
        this.state = state;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void add(SyncedObject object) {
        objects.add(object);
    }

    public List<SyncedObject> getObjects() {
        return objects;
    }
}
