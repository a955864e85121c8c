package gui;

/**
 * A weapon that takes attachments, as {@link ModLookup} looks its attachments up.
 */
public class ModdableWeapon {
}
