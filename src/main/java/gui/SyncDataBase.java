package gui;

/**
 * Data synced under a name; a subclass sets its fields, then initData with the name (MistSyncData).
 */
public abstract class SyncDataBase {
    protected String dataName;

    protected void initData(String name) {
        this.dataName = name;
    }
}
