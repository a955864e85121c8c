package org.lwjglx.input;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Stand-in for LWJGL 2's Mouse, the input device: it keeps the cursor position, the buttons that
 * are down, the wheel movement and a queue of events, all set by the stand-in client.
 */
public final class Mouse {
    private static final boolean[] buttons = new boolean[16];
    private static final Deque<int[]> events = new ArrayDeque<>();
    private static int[] event = {-1, 0, 0, 0, 0};
    private static int x, y, dx, dy, dWheel;

    private Mouse() {
    }

    /** Called by the stand-in client: moves the cursor, and queues a move event. */
    public static synchronized void setCursorPosition(int newX, int newY) {
        dx += newX - x;
        dy += newY - y;
        x = newX;
        y = newY;
        events.add(new int[] {-1, 0, 0, x, y});
    }

    /** Called by the stand-in client: a button goes down or up, and an event is queued. */
    public static synchronized void setButton(int button, boolean pressed) {
        buttons[button] = pressed;
        events.add(new int[] {button, pressed ? 1 : 0, 0, x, y});
    }

    /** Called by the stand-in client: the wheel turns, and an event is queued. */
    public static synchronized void scroll(int amount) {
        dWheel += amount;
        events.add(new int[] {-1, 0, amount, x, y});
    }

    public static synchronized boolean isButtonDown(int button) { return buttons[button]; }
    public static synchronized int getX() { return x; }
    public static synchronized int getY() { return y; }

    public static synchronized int getDX() {
        int result = dx;
        dx = 0;
        return result;
    }

    public static synchronized int getDY() {
        int result = dy;
        dy = 0;
        return result;
    }

    public static synchronized int getDWheel() {
        int result = dWheel;
        dWheel = 0;
        return result;
    }

    public static synchronized boolean next() {
        if (events.isEmpty()) return false;
        event = events.poll();
        return true;
    }

    public static synchronized int getEventButton() { return event[0]; }
    public static synchronized boolean getEventButtonState() { return event[1] != 0; }
    public static synchronized int getEventDWheel() { return event[2]; }
    public static synchronized int getEventX() { return event[3]; }
    public static synchronized int getEventY() { return event[4]; }
}
