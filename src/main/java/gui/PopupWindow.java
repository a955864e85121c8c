package gui;

import fgm.WindowBase;

/**
 * A window that an editor window draws beside itself after its own frame, each frame while the
 * owner's flag for it stays set.
 */
public interface PopupWindow {
    void notifyChanged(WindowBase owner);
}
