package gui;

import java.util.Map;
import java.util.TreeMap;

/**
 * An NPC's dialog as the server sends it to the dialog screen: its id, what the NPC says, the sound
 * it plays, whether the player cannot leave it with Escape (hidden), and its options by slot.
 */
public class Dialog {
    public int id;
    public String text = "";
    public String sound = "";
    public boolean hidden;
    public final Map<Integer, DialogOption> buttons = new TreeMap<>();

    /** Whether any option is shown. */
    public boolean hasOptions() {
        for (DialogOption option : buttons.values()) {
            if (option != null && option.type != DialogOptionType.Disabled) {
                return true;
            }
        }
        return false;
    }
}
