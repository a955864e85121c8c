package gui;

/**
 * One mod of a ModList as Gson reads it from the "mods" array; no line reads its fields.
 */
public class ModEntry {
}
