package fgm;

/**
 * What a scroll bar is drawn for (GuiDraw.drawScrollBar): the bar runs from 0 down to the current
 * scroll offset.
 */
public interface ScrollBounds {
    float getScrollOffset();
}
