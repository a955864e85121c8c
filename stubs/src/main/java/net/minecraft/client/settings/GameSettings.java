// Stand-in for Minecraft's GameSettings: the client's options, kept in memory (no options file),
// with the ones the mod's files read besides Minecraft's own.
package net.minecraft.client.settings;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.client.audio.SoundCategory;

public class GameSettings {

    /** The key to use (interact with) what the player looks at; F by default. */
    public KeyBinding keyInteract = new KeyBinding("key.interact", 33, "key.categories.gameplay");
    /** The bindings of the controls screen; Forge's key registry appends to it. */
    public KeyBinding[] keyBindings = {keyInteract};
    /** 0 is automatic, else the largest GUI scale factor allowed. */
    public int guiScale;
    /** In chunks. */
    public int renderDistance = 8;
    public int anisotropy = 1;
    /** The quick slot pinned to the radial hotbar, -1 for none. */
    public int pinnedSlot = -1;
    /** F1: the HUD and hand are hidden. */
    public boolean hideGUI;
    public boolean hudAtTop;
    public boolean useAimKey;
    public boolean toggleAim;
    public boolean decalScaling;
    private final Map<SoundCategory, Float> volumes = new EnumMap<SoundCategory, Float>(SoundCategory.class);

    /** 0 to 1; 1 until set. */
    public float getVolume(SoundCategory category) {
        Float volume = volumes.get(category);
        return volume == null ? 1.0F : volume;
    }

    public void setVolume(SoundCategory category, float volume) {
        volumes.put(category, volume);
    }

    public void setKeyBinding(KeyBinding binding, int keyCode) {
        binding.setKeyCode(keyCode);
        saveOptions();
    }

    /** Nothing to write: the options live in memory only. */
    public void saveOptions() {
    }
}
