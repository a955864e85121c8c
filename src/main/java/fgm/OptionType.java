package fgm;

/**
 * What picking an NPC dialog option does; the quit and trade options get a tag after their label.
 */
public enum OptionType {
    QuitOption,
    RoleOption
}
