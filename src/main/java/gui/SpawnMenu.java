package gui;

public class SpawnMenu
        extends BaseMenu
{
    private static final String CLASS_ID = "CL_00000177";

    public SpawnMenu(final int windowId)
    {
        super(windowId);

        // These are static fields, so the values set here apply to every later reader of
        // SpawnConfig.
        SpawnConfig.ORIGIN_X = -100;
        SpawnConfig.ORIGIN_Y = -100;
        SpawnConfig.ORIGIN_Z = -100;

        SpawnConfig.SLOT_ROWS = 1;
        SpawnConfig.SLOT_COLUMNS = 1;

        spawnList = DefaultEntries.SPAWN_LIST;

        // Clearing first leaves the slot added below as the only entry.
        spawnLists.clear();
        spawnSlots.clear();
        spawnNodes.clear();

        spawnSlots.add(new SpawnSlot(SpawnMenuItem.class, 8, 4, 8));
    }
}
