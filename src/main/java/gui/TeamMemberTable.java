package gui;

public class TeamMemberTable extends BaseTable {
    private static final String CLASS_ID = "CL_00000173";

    public TeamMemberTable(int tableSettingID) {
        super(tableSettingID);
        // Anything the base constructor set up is cleared, so the table has only the three columns
        // below.
        this.entries.clear();
        this.tableLayouts.clear();
        this.rowLayouts.clear();
        this.columnLayouts.clear();
        this.entries.add(new TableColumn(TeamMemberLocation.class, 50, 4, 4));
        this.entries.add(new TableColumn(TeamMemberStatus.class, 100, 4, 4));
        this.entries.add(new TableColumn(TeamMemberName.class, 1, 4, 4));
    }
}
