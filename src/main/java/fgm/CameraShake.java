package fgm;

/**
 * The camera's shake: its amount falls by one each player tick until it is spent.
 */
public class CameraShake {
    public static float amount;
}
