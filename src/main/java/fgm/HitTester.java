package fgm;

import gui.Entity;
import gui.Widget;

/** Whether a point lies within an entity's widget bounds. */
public final class HitTester {
    private HitTester() {
    }

    public static boolean contains(Entity entity, float x, float y) {
        Widget widget = entity.getComponent(Widget.class);
        return widget != null && widget.contains(x, y);
    }
}
