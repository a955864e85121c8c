package gui;

/**
 * What a dialog option does: ends the dialog, leads to another dialog, is not shown, or opens the
 * NPC's role (its trade or service).
 */
public enum DialogOptionType {
    QuitOption,
    DialogOption,
    Disabled,
    RoleOption
}
