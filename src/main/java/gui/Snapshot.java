package gui;

/**
 * A saved state of a screen or message (NetworkMessage.snapshot, BaseScreen.getSnapshot).
 */
public class Snapshot {
}
