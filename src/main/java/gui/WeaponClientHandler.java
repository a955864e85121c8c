package gui;

/**
 * The weapons' client handler that WeaponsClientModule (and the client proxy ClientMod2) put on the
 * event buses, beside fgm.ClientEventHandler (the shooting, which MainClientProxy puts there); no
 * line tells which events it takes, so it takes none.
 */
public class WeaponClientHandler {
}
