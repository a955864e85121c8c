package gui;

/** The kinds of the mod's screens that register themselves with gui/Screens when made. */
public enum ScreenType {
    QuestLog,
    /** A book block's book (gui/BookBlock). */
    OPEN_BOOK
}
