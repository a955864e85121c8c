package gui;

/** Whether the aim key is held (aiming by key, when the settings' useAimKey is on, instead of the right button). */
public class AimKeyState {
    public static boolean pressed;
}
