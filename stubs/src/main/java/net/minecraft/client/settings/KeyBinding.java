// Stand-in for Minecraft's KeyBinding: a named key of a category; key events (setKeyBindState,
// onTick) press and release the bindings on that key code.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KeyBinding implements Comparable<KeyBinding> {

    private static final List<KeyBinding> ALL = new ArrayList<KeyBinding>();
    private static final Map<Integer, KeyBinding> BY_CODE = new HashMap<Integer, KeyBinding>();

    private final String keyDescription;
    private final int keyCodeDefault;
    private final String keyCategory;
    private int keyCode;
    private boolean pressed;
    private int pressTime;

    public KeyBinding(String description, int keyCode, String category) {
        this.keyDescription = description;
        this.keyCode = keyCode;
        this.keyCodeDefault = keyCode;
        this.keyCategory = category;
        ALL.add(this);
        BY_CODE.put(keyCode, this);
    }

    /** A key went down or up: the binding on it is pressed or released. */
    public static void setKeyBindState(int keyCode, boolean down) {
        KeyBinding binding = BY_CODE.get(keyCode);
        if (binding != null) binding.pressed = down;
    }

    /** A key went down: the binding on it counts one more press. */
    public static void onTick(int keyCode) {
        KeyBinding binding = BY_CODE.get(keyCode);
        if (binding != null) binding.pressTime++;
    }

    /** Lets go of every binding, with its presses waiting (as when a screen takes the keys). */
    public static void unPressAllKeys() {
        for (KeyBinding binding : ALL) {
            binding.pressed = false;
            binding.pressTime = 0;
        }
    }

    /** Rebuilds the key code lookup after key codes changed. */
    public static void resetAll() {
        BY_CODE.clear();
        for (KeyBinding binding : ALL) {
            BY_CODE.put(binding.keyCode, binding);
        }
    }

    public boolean isKeyDown() {
        return pressed;
    }

    /** Whether a press is waiting; each call uses up one. */
    public boolean isPressed() {
        if (pressTime == 0) return false;
        pressTime--;
        return true;
    }

    public String getKeyDescription() {
        return keyDescription;
    }

    public String getKeyCategory() {
        return keyCategory;
    }

    public int getDefaultKeyCode() {
        return keyCodeDefault;
    }

    public int getKeyCode() {
        return keyCode;
    }

    public void setKeyCode(int keyCode) {
        this.keyCode = keyCode;
    }

    /** By category, then by description. */
    public int compareTo(KeyBinding other) {
        int byCategory = keyCategory.compareTo(other.keyCategory);
        return byCategory != 0 ? byCategory : keyDescription.compareTo(other.keyDescription);
    }
}
