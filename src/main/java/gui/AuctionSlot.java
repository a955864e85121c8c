package gui;

import lombok.Getter;
import lombok.Setter;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.item.ItemStack;
import fgm.TextureManager;
import org.lwjglx.opengl.GL11;

/**
 * The slot of an auction dialog that shows the lot's item: the slot art (used while it holds an
 * item) and the item drawn at the slot's scale; the hover index counts the frames it is hovered.
 */
@Getter
@Setter
public class AuctionSlot extends GuiButton {
    private float alpha;
    private Runnable callback;
    private float scale = 1.0F;
    /** Whether the item is drawn in the middle of the slot (it always is here). */
    private boolean centered;
    private int hoverIndex;
    private ItemStack stack;
    /** How far the slot's list has scrolled (pixels): the slot is drawn and hit that much higher. */
    private float scrollOffset;
    /** Whether the page's pointer is over the slot, as PointerDispatcher last told it. */
    private boolean hovered;
    /** The kit row's entry the slot shows (its item is the slot's stack). */
    private ButtonCallback client;

    public void setClient(ButtonCallback client) {
        this.client = client;
        this.stack = client == null ? null : client.itemStack;
    }

    public AuctionSlot(int id, int x, int y, int width, int height) {
        super(id, x, y, width, height, "");
    }

    /** The panel the slot is shown in (its dialog's box, in reference units). */
    private int clipX;
    private int clipY;
    private int clipWidth;
    private int clipHeight;

    public void setX(int x) {
        clipX = x;
    }

    public void setY(int y) {
        clipY = y;
    }

    public void setWidth(int width) {
        clipWidth = width;
    }

    public void setHeight(int height) {
        clipHeight = height;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isMouseOver(int mouseX, int mouseY) {
        return isHovered(mouseX, mouseY);
    }

    public boolean isHovered(int mouseX, int mouseY) {
        int top = yPosition - (int) scrollOffset;
        return mouseX >= xPosition && mouseY >= top && mouseX < xPosition + width && mouseY < top + height;
    }

    @Override
    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        if (!visible) return;
        TextureManager.bindTexture(stack == null ? "slot_bg" : "slot_bg_used", stack == null ? PlayerMenuTextures.SLOT_BG : PlayerMenuTextures.SLOT_BG_USED);
        float shade = isHovered(mouseX, mouseY) && enabled ? 1.0F : 0.9F;
        float top = yPosition - scrollOffset;
        Drawer.drawQuad(xPosition, top, width, height, shade, shade, shade, 1.0F);
        if (stack != null) {
            float size = Math.min(width, height) * scale;
            GL11.glPushMatrix();
            GL11.glTranslatef(xPosition + (width - size) / 2.0F, top + (height - size) / 2.0F, 0.0F);
            GL11.glScalef(size / 16.0F, size / 16.0F, 1.0F);
            Drawer.drawItem(stack, 0.0F, 0.0F);
            GL11.glPopMatrix();
        }
    }
}
