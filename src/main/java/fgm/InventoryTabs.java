package fgm;

/** The inventory's tabs: the name of the one the player has chosen ("ALL", "ARMS", ...). */
public final class InventoryTabs {
    public static String selectedTab = "ALL";

    private InventoryTabs() {
    }
}
