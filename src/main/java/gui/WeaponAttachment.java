package gui;

/**
 * One attachment of a weapon, as {@link ModLookup} finds and resolves it.
 */
public class WeaponAttachment {
}
