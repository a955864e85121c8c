package gui;

/**
 * A kind of attachment that {@link ModLookup} checks a weapon against.
 */
public class AttachmentType {
}
