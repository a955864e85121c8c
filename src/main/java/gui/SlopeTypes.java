package gui;

/**
 * The names of the carpenter's slope types, by block metadata. No line of the project names a
 * slope type, so the list is empty and every slope keeps the bare block name.
 */
public class SlopeTypes {
    public static final String[] NAMES = {};
}
