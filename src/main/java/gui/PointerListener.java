package gui;

/** A part of a page that follows the pointer as it moves (x, y in screen pixels; the frame's partial tick). */
public interface PointerListener {

    void onPointerMove(int x, int y, float partialTicks);
}
