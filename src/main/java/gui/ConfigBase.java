package gui;

/**
 * The base of the settings holders (gui/DonateCasesSettings). No member of it is used: it adds none.
 */
public abstract class ConfigBase {
}
