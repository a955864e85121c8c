package fgm;

import org.lwjglx.opengl.GL11;

import gui.Colors;
import gui.Dimens;
import gui.Drawer;
import gui.ItemTypes;
import net.minecraft.item.ItemStack;

/**
 * A row of the auction's item finder (fgm/FGuiAuctionFinder): the item's slot (the stroke and
 * gradient of its kind, the item drawn large) and its name, its kit's name when the stack names one
 * ("customName"), in a 411 by 80 box at (x, y) in reference units, moved up by the list's scroll.
 * It lightens while the mouse is over it.
 */
public class AuctionItemRow {
    public static final float WIDTH = 411.0F;
    public static final float HEIGHT = 80.0F;

    public final int id;
    public final int x;
    public final int y;
    public final ItemStack stack;
    /** The stack its tooltip shows. */
    public final ItemStack displayStack;
    private int scrollOffset;

    public AuctionItemRow(int id, int x, int y, ItemStack stack) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.stack = stack;
        this.displayStack = stack == null ? null : stack.copy();
    }

    public void setScrollOffset(int scrollOffset) {
        this.scrollOffset = scrollOffset;
    }

    public int getScrollOffset() {
        return scrollOffset;
    }

    private float left() {
        return Dimens.scaleX(x);
    }

    private float top() {
        return Dimens.scale(y - scrollOffset);
    }

    public boolean isHovered(float mouseX, float mouseY) {
        return Drawer.isHovered(mouseX, mouseY, left(), top(), Dimens.scale(WIDTH), Dimens.scale(HEIGHT));
    }

    /** The name the row shows: the kit's title the stack carries, or the item's own name. */
    public String getName() {
        if (stack == null) {
            return "";
        }
        if (stack.stackTagCompound != null && stack.stackTagCompound.hasKey("customName")) {
            return stack.stackTagCompound.getString("customName");
        }
        return stack.getDisplayName();
    }

    public void draw(int mouseX, int mouseY) {
        float shade = isHovered(mouseX, mouseY) ? 0.16F : 0.11F;
        Drawer.drawQuad(left(), top(), Dimens.scale(WIDTH), Dimens.scale(HEIGHT), 1.0F, shade, shade, shade, false);
        if (stack == null) {
            return;
        }
        GL11.glEnable(GL11.GL_BLEND);
        Icons.Icon stroke = Icons.getIcon(ItemTypes.getType(stack));
        TextureManager.bindTexture(stroke.getTexture(), stroke);
        Drawer.drawQuad(left() + Dimens.scale(8.0F), top() + Dimens.scale(8.0F), Dimens.scale(64.0F), Dimens.scale(64.0F), 1.0F, 1.0F, 1.0F, 1.0F);
        Icons.Icon gradient = Icons.getGradient(ItemTypes.getType(stack));
        TextureManager.bindTexture(gradient.getTexture(), gradient);
        Drawer.drawQuad(left() + Dimens.scale(8.0F), top() + Dimens.scale(16.0F), Dimens.scale(64.0F), Dimens.scale(48.0F), 1.0F, 1.0F, 1.0F, 0.6F);
        GL11.glPushMatrix();
        float scale = Dimens.scale(3.5F);
        GL11.glScalef(scale, scale, scale);
        GL11.glTranslatef((left() + Dimens.scale(12.0F)) / scale, (top() + Dimens.scale(12.0F)) / scale, 1.0F);
        Drawer.drawItem(stack, 0, 0);
        GL11.glPopMatrix();
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), getName(), left() + Dimens.scale(88.0F),
                top() + Dimens.scale(28.0F), Dimens.scale(2.0F), Colors.TEXT.getRGB());
    }
}
