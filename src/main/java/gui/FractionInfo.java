package gui;

/** A fraction of gui/NpcFractionScreen: its key and the texture its NPCs wear. */
public class FractionInfo {
    public String key;
    public String texture;

    public FractionInfo(String key, String texture) {
        this.key = key;
        this.texture = texture;
    }
}
