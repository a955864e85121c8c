package gui;

/**
 * Asks the server for every item of the decor stash at once (the stash screen's F key); it carries
 * nothing.
 */
public class StashCloseAllPacket extends EmptyMessage {
}
