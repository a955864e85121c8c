package fgm;

import net.minecraft.client.settings.KeyBinding;
import org.lwjglx.input.Keyboard;

/**
 * The key that toggles the key screen (fgm.GuiTickHandler). No line gives it a default key, so it
 * is unbound until the player binds it.
 */
public class KeyBindings {
    public static final KeyBinding openKey = new KeyBinding("Открыть экран ключей", Keyboard.KEY_NONE, "FGM");
}
