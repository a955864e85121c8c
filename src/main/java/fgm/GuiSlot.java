package fgm;

import lombok.Getter;
import lombok.Setter;

import gui.Drawer;
import gui.PlayerMenuTextures;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.item.ItemStack;

/**
 * A slot of the market's grids: the lot it shows and that lot's item, the clip rectangle of its
 * grid (reference units; outside it the slot is not drawn), its index among the offers and
 * whether a click takes it off.
 */
@Getter
@Setter
public class GuiSlot extends GuiButton {
    private ItemStack item;
    private MarketLot lot;
    private boolean bordered;
    private float cornerRadius;
    private int clipX;
    private int clipY;
    private int clipWidth;
    private int clipHeight;
    private int index;
    private boolean removable;

    public GuiSlot(int id, int x, int y, int width, int height) {
        super(id, x, y, width, height, "");
    }

    @Override
    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        if (!visible) return;
        if (!Drawer.isHovered(xPosition, yPosition, gui.Dimens.scaleX(clipX), gui.Dimens.scaleY(clipY), gui.Dimens.scaleY(clipWidth), gui.Dimens.scaleY(clipHeight))) return;
        boolean hovered = mouseX >= xPosition && mouseY >= yPosition && mouseX < xPosition + width && mouseY < yPosition + height;
        TextureManager.bindTexture(hovered ? "slot_bg_used_hover" : "slot_bg_used", hovered ? PlayerMenuTextures.SLOT_BG_USED_HOVER : PlayerMenuTextures.SLOT_BG_USED);
        Drawer.drawQuad(xPosition, yPosition, width, height, 1.0F, 1.0F, 1.0F, 1.0F);
        if (item != null) Drawer.drawItem(item, xPosition + (width - 16) / 2.0F, yPosition + (height - 16) / 2.0F);
    }
}
