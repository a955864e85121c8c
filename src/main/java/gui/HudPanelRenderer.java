package gui;

import java.util.ArrayList;
import java.util.List;

/**
 * The HUD's dark panels: drawPanel queues one (in reference units, anchored to the bottom of the
 * screen when bottom is set), drawAll draws the queued ones and empties the queue.
 */
public final class HudPanelRenderer {
    private static final List<float[]> queued = new ArrayList<float[]>();

    private HudPanelRenderer() {
    }

    public static void drawPanel(int x, int y, int width, int height, boolean flipped, boolean bottom) {
        queued.add(new float[] {Dimens.getX(x), bottom ? Dimens.getBottomY(y) : Dimens.getScale(y), Dimens.getScale(width), Dimens.getScale(height)});
    }

    public static void drawAll() {
        for (float[] panel : queued) {
            Drawer.drawQuad(panel[0], panel[1], panel[2], panel[3], 0.54F, 0.07F, 0.07F, 0.07F, true);
        }
        queued.clear();
    }
}
