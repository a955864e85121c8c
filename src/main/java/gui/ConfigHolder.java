package gui;

/**
 * The type of FgmMod.configHolder, which nothing in the mod sets or reads.
 */
public class ConfigHolder {
}
