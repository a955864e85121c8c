package gui;

/**
 * A group of a saved configuration ({@link SaveData#getGroups}).
 */
public class ConfigGroup {
}
