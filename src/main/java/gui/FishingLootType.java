package gui;

public enum FishingLootType {
    /**
     * Each loot type carries the ModStat bound to it.
     */
    JUNK(ModStats.junkFished),
    TREASURE(ModStats.treasureFished),
    FISH(ModStats.fishCaught);

    public final ModStat stat;

    FishingLootType(ModStat stat) {
        this.stat = stat;
    }
}
