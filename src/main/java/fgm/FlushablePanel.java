package fgm;

/**
 * A panel drawn by GuiDraw.drawPanel: flushed once its backing quad is queued, before the quad is
 * drawn.
 */
public interface FlushablePanel {
    void flush();
}
