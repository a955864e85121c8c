/*
 * Clipboard owner that does nothing when it loses ownership, so no callback runs.
 */
package gui;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.Transferable;

class NoOpClipboardOwner implements ClipboardOwner {
    @Override
    public void lostOwnership(Clipboard clipboard, Transferable contents) {
    }
}
