/*
 * Static GUI helpers: hit-testing a point against a visible entity's Widget, and a per-character
 * test for numeric text input.
 */
package gui;

public class GuiUtil {
    public static boolean isHoveringWidget(Entity ent, float x, float y) {
        // Hidden entities never count as hovered, whatever their widget bounds.
        if (!ent.isVisible()) {
            return false;
        }
        Widget widget = ent.getComponent(Widget.class);
        if (widget == null) {
            return false;
        }
        return widget.contains(x, y);
    }

    public static boolean isNumberChar(char c) {
        return Character.isDigit(c) || c == '.';
    }
}
