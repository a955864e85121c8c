/*
 * Holds a slot index and mist name, and hands the name to initData at construction.
 */
package gui;

public class MistSyncData extends SyncDataBase
{

    public int slot;
    public String mistName;

    public MistSyncData(int index,
                        String name)
    {
        this.slot = index;
        this.mistName = name;
        this.initData(this.mistName);
    }
}
