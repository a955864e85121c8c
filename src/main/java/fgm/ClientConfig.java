package fgm;

/**
 * The player's aiming settings on this client: how fast aiming comes on (in hundredths of the aim a
 * frame) and whether the aim button toggles aiming instead of holding it.
 */
public class ClientConfig {
    public static float aimSpeed = 20.0F;
    public static boolean toggleAim = false;
}
