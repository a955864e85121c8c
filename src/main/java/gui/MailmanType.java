package gui;

/** The mailman screens a mailbox asks the mod's GUI handler for, by ordinal. */
public enum MailmanType {
    PlayerMailman
}
