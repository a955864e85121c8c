package gui;

/** Defaults of the NPC editor screens: the row a linked-page list selects at first ("" for none). */
public final class GuiDefaults {
    public static String defaultText = "";

    private GuiDefaults() {
    }
}
