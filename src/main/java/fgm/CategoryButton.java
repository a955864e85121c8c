package fgm;

import lombok.Getter;
import lombok.Setter;

import gui.Drawer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

/**
 * A category button of an item list's side column: the category it selects (an enum constant of the
 * list's categories), whether it is the selected one, its box settings and the screen and menu it
 * belongs to.
 */
@Getter
@Setter
public class CategoryButton extends GuiButton {
    private Enum<?> category;
    private boolean selected;
    private boolean bordered;
    private float cornerRadius;
    private float alpha;
    private GuiScreen screen;
    private Object menu;
    /** The menu page the button belongs to, when it stands on a page rather than a screen. */
    private MenuPage page;

    public void setScreen(MenuPage page) {
        this.page = page;
    }

    public CategoryButton(int id, int x, int y, int width, int height) {
        super(id, x, y, width, height, "");
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        if (!visible) return;
        boolean hovered = mouseX >= xPosition && mouseY >= yPosition && mouseX < xPosition + width && mouseY < yPosition + height;
        float shade = selected ? 0.45F : hovered ? 0.3F : 0.2F;
        Drawer.drawQuad(xPosition, yPosition, width, height, 1.0F, shade, shade, shade, true);
        if (bordered) {
            Drawer.drawQuad(xPosition, yPosition + height - 2, width, 2, 1.0F, 0.6F, 0.6F, 0.6F, true);
        }
    }
}
