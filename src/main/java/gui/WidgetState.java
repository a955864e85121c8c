package gui;

import net.minecraft.entity.EntityLivingBase;

/**
 * The state a widget keeps and its GuiElement reads and writes: the entity it shows (none by
 * default), a count, whether it is visible and enabled. As a component of a screen's entity it also
 * places it: the whole screen, or a rectangle (x, y, width, height in reference units).
 */
public class WidgetState implements Component {

    public EntityLivingBase entity;
    private int count;
    public boolean visible = true;
    public boolean enabled = true;
    public boolean fullScreen;
    public int x;
    public int y;
    public int width;
    public int height;

    public WidgetState() {
    }

    public WidgetState(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public WidgetState(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void setEntity(EntityLivingBase entity) {
        this.entity = entity;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
