package gui;

/**
 * Whether a server entry's resource pack is taken: always, never, or asked for each time.
 */
public enum ResourcePackStatus {
    ENABLED,
    DISABLED,
    PROMPT
}
