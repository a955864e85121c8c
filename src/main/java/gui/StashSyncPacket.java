package gui;

/**
 * Tells the server the stash screen was closed; it carries nothing.
 */
public class StashSyncPacket extends EmptyMessage {
}
