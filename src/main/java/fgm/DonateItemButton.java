package fgm;

import gui.Drawer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

/**
 * A good's row in the donate item screen's list: its title, following the list's scroll.
 */
public class DonateItemButton extends GuiButton {
    private final DonateEntry item;
    private float scroll;

    public DonateItemButton(int id, int x, int y, int width, int height, DonateEntry item) {
        super(id, x, y, width, height, item.getTitle());
        this.item = item;
    }

    public DonateEntry getItem() {
        return item;
    }

    public void setScroll(float scroll) {
        this.scroll = scroll;
    }

    @Override
    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        if (!visible) return;
        int top = (int) (yPosition - scroll);
        boolean hovered = mouseX >= xPosition && mouseY >= top && mouseX < xPosition + width && mouseY < top + height;
        Drawer.drawQuad(xPosition, top, width, height, 1.0F, hovered ? 0.3F : 0.2F, hovered ? 0.3F : 0.2F, hovered ? 0.3F : 0.2F, true);
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), item.getTitle(), xPosition + 12, top + height / 2 - 8, 2.0F, DonateColors.WHITE.getColor());
    }
}
