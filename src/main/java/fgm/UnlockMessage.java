package fgm;

import gui.EmptyMessage;

/**
 * The client's request to open the lock nearest to its player (fgm.EventHandler sends it while a
 * lockpick is held); the server finds the lock itself, so it carries nothing.
 */
public class UnlockMessage extends EmptyMessage {
}
