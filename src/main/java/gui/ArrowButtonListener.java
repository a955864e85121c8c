/*
 * Declares the press, mouse-up and hover callbacks a handler must implement, each receiving its
 * event object.
 */
package gui;

import fgm.HoverEvent;
import fgm.MouseUpEvent;
import fgm.PressEvent;

public interface ArrowButtonListener extends Handler {
    public void onClick(PressEvent event);

    public void onRelease(MouseUpEvent event);

    public void onHover(HoverEvent event);
}
