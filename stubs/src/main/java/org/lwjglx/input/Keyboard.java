package org.lwjglx.input;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Stand-in for LWJGL 2's Keyboard, the input device: it keeps which keys are down and a queue of
 * key events, both set by the stand-in client through {@link #setKey}. Key codes are the PC scan
 * codes that LWJGL 2 uses.
 */
public final class Keyboard {
    public static final int KEYBOARD_SIZE = 256, KEY_NONE = 0, KEY_ESCAPE = 0x01, KEY_1 = 0x02, KEY_2 = 0x03,
            KEY_3 = 0x04, KEY_4 = 0x05, KEY_5 = 0x06, KEY_6 = 0x07, KEY_7 = 0x08, KEY_8 = 0x09, KEY_9 = 0x0A,
            KEY_0 = 0x0B, KEY_MINUS = 0x0C, KEY_EQUALS = 0x0D, KEY_BACK = 0x0E, KEY_TAB = 0x0F, KEY_Q = 0x10,
            KEY_W = 0x11, KEY_E = 0x12, KEY_R = 0x13, KEY_T = 0x14, KEY_Y = 0x15, KEY_U = 0x16, KEY_I = 0x17,
            KEY_O = 0x18, KEY_P = 0x19, KEY_RETURN = 0x1C, KEY_LCONTROL = 0x1D, KEY_A = 0x1E, KEY_S = 0x1F,
            KEY_D = 0x20, KEY_F = 0x21, KEY_G = 0x22, KEY_H = 0x23, KEY_J = 0x24, KEY_K = 0x25, KEY_L = 0x26,
            KEY_LSHIFT = 0x2A, KEY_Z = 0x2C, KEY_X = 0x2D, KEY_C = 0x2E, KEY_V = 0x2F, KEY_B = 0x30, KEY_N = 0x31,
            KEY_M = 0x32, KEY_RSHIFT = 0x36, KEY_LMENU = 0x38, KEY_SPACE = 0x39, KEY_F1 = 0x3B, KEY_F3 = 0x3D, KEY_NUMLOCK = 0x45,
            KEY_UP = 0xC8, KEY_DOWN = 0xD0, KEY_INSERT = 0xD2, KEY_DELETE = 0xD3;

    private static final boolean[] down = new boolean[KEYBOARD_SIZE];
    private static final String[] names = new String[KEYBOARD_SIZE];
    private static final Deque<Object[]> events = new ArrayDeque<>();
    private static Object[] event = {KEY_NONE, '\0', false};

    private Keyboard() {
    }

    /** Called by the stand-in client: the key goes down or up, and an event is queued. */
    public static synchronized void setKey(int key, char character, boolean pressed) {
        down[key] = pressed;
        events.add(new Object[] {key, character, pressed});
    }

    public static synchronized boolean isKeyDown(int key) { return down[key]; }

    public static synchronized boolean next() {
        if (events.isEmpty()) return false;
        event = events.poll();
        return true;
    }

    public static synchronized int getEventKey() { return (Integer) event[0]; }
    public static synchronized char getEventCharacter() { return (Character) event[1]; }
    public static synchronized boolean getEventKeyState() { return (Boolean) event[2]; }
    public static void enableRepeatEvents(boolean enable) { /* no key repeats are made here */ }

    /** Fills the key name table from the KEY_ constants. */
    public static synchronized void populateKeyLookupTables() {
        for (Field field : Keyboard.class.getFields()) {
            if (field.getName().startsWith("KEY_")) {
                try {
                    names[field.getInt(null)] = field.getName().substring(4);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /** The key code of a key name ("ESCAPE", "U"), KEY_NONE for an unknown name. */
    public static synchronized int getKeyIndex(String name) {
        if (names[KEY_ESCAPE] == null) populateKeyLookupTables();
        for (int key = 1; key < KEYBOARD_SIZE; key++) {
            if (name.equals(names[key])) return key;
        }
        return KEY_NONE;
    }

    public static synchronized String getKeyName(int key) {
        if (names[KEY_ESCAPE] == null) populateKeyLookupTables();
        return key >= 0 && key < KEYBOARD_SIZE ? names[key] : null;
    }
}
