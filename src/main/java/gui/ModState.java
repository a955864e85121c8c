package gui;

/** Whether the mod's world features (bolts and the like) are active: on until switched off. */
public final class ModState {
    public static boolean active = true;

    private ModState() {
    }
}
