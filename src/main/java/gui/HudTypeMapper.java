/*
 * Builds a table at class load that turns a HudType ordinal into a fixed code: BOOL gives 1, INT
 * 2, FLOAT 3, and any other constant 0.
 */
package gui;

class HudTypeMapper {
    static final int[] ordinalMap;

    static {
        // The table has one slot per HudType constant, so every ordinal is a valid index.
        ordinalMap = new int[HudType.values().length];

        // Each entry has its own guard, so a NoSuchFieldError leaves only that slot at 0 and the
        // rest still fill.
        try {
            ordinalMap[HudType.BOOL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) { }

        try {
            ordinalMap[HudType.INT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) { }

        try {
            ordinalMap[HudType.FLOAT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) { }
    }
}
