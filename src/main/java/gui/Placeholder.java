package gui;

/**
 * The type of FgmMod.placeholder, which nothing in the mod sets or reads.
 */
public class Placeholder {
}
