package gui;

/**
 * A place on a weapon for an attachment; {@link ModLookup#getAll} lists a weapon's.
 */
public class AttachmentSlot {
}
