package gui;

/** Whether the pointer is over an entity: inside its widget. */
public final class OutlineHelper {
    private OutlineHelper() {
    }

    public static boolean isHovered(Entity entity, int mouseX, int mouseY) {
        Widget widget = entity.getComponent(Widget.class);
        return widget != null && widget.contains(mouseX, mouseY);
    }
}
