package gui;

/**
 * The level of one log line of an import or lookup: SUCCESS and ERROR lines are shown in green and
 * red, INFO lines plain.
 */
public enum LogLevel {
    INFO,
    SUCCESS,
    ERROR
}
