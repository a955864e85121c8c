/*
 * Draws a counter slot showing a "+N" badge and, while the mouse is over it, a popup grid of item
 * stacks. draw paints the slot itself. renderIfHovered tests the mouse against the slot and, on a
 * hit, calls renderItems with the mouse position as the popup's top-left corner. Sizes are given
 * in unscaled units and converted by Dimens before drawing.
 */
package fgm;

import java.util.List;

import lombok.Data;
import lombok.NonNull;

import org.lwjglx.opengl.GL11;
import net.minecraft.item.ItemStack;
import gui.Dimens;
import gui.Drawer;
import gui.Colors;
import gui.GlState;
import gui.ItemTypes;
import gui.PlayerMenuTextures;

@Data
public class CountSlot {
    @NonNull private float x;
    @NonNull private float y;
    @NonNull private int count;
    @NonNull private int drawItems;
    @NonNull private List<ItemStack> items;
    /**
     * getX subtracts animX from x. animY is stored, but the drawing code here never reads it.
     */
    private float animX = 0F, animY = 0F;
    /**
     * Edge length of the slot square in unscaled units, used by draw and by the popup cells.
     */
    private int slotSize = 64;

    public void draw(int mouseX, int mouseY) {
        GL11.glColor4f(1F, 1F, 1F, 1F);
        TextureManager.bindTexture("slot_stroke_0", PlayerMenuTextures.SLOT_STROKE);
        Drawer.drawTexture(Dimens.scaleX(getX()), Dimens.scale(getY()), Dimens.scale(getSlotSize()), Dimens.scale(getSlotSize()));
        // A hovered slot gets a slightly lighter inner fill, about 0.106 gray instead of about
        // 0.075.
        if (Drawer.isHovered(mouseX, mouseY, Dimens.scaleX(getX()), Dimens.scale(getY()), Dimens.scale(getSlotSize()), Dimens.scale(getSlotSize()))) {
            Drawer.drawQuad(Dimens.scaleX(getX() + 5F), Dimens.scale(getY() + 5F), Dimens.scale(getSlotSize() - 10), Dimens.scale(getSlotSize() - 10), 1F, .105882354F, .105882354F, .105882354F, false);
        } else {
            Drawer.drawQuad(Dimens.scaleX(getX() + 5F), Dimens.scale(getY() + 5F), Dimens.scale(getSlotSize() - 10), Dimens.scale(getSlotSize() - 10), 1F, .07450981F, .078431375F, .078431375F, false);
        }
        TextureManager.bindTexture("slot_gradient", Icons.SLOT_GRADIENT);
        Drawer.drawQuad(Dimens.scaleX(getX() + 5F), Dimens.scale(getY() + 12F), Dimens.scale(getSlotSize() - 11), Dimens.scale(41F), 1, 1, 1, .4F);
        // The width is measured unscaled, so centering happens before Dimens.scaleX: with slotSize
        // 64 the text starts at x + 32 - width/2.
        float textWidth = ButtonIcon.FONT_Roboto24.getFontContainer().getStringWidth("+" + count);
        Drawer.drawString(ButtonIcon.FONT_Roboto24.getFontContainer(), "+" + count, Dimens.scaleX((float) getX() + slotSize / 2 - textWidth / 2), Dimens.scale(getY() + 24), Dimens.scale(2F), Colors.WHITE.getColor());
    }

    /**
     * Overrides the generated getter so every caller sees x offset by animX. For x 100 and animX
     * 20, the slot is drawn and hit-tested at 80.
     */
    public float getX() {
        return x - animX;
    }

    /**
     * Lays the items out in rows of four 92-unit cells inside a dark panel, starting at index
     * drawItems. The panel's size comes from count, not from how many items are drawn.
     */
    public void renderItems(int x, int y) {
        // move the popup up when it would run past the bottom of the screen
        if (y + (int) Dimens.scale((float) (Math.ceil(count / 4.0F) * 92 + 32)) > Dimens.screenHeight) {
            // The shift is the full panel height: for count 5 that is ceil(1.25) * 92 + 32 = 216
            // units before scaling.
            y -= (int) Dimens.scale((float) (Math.ceil(count / 4.0F) * 92 + 32));
        }
        int scaleFactor = 1;
        int slotX = (int) (x + Dimens.scale(16F)), slotY = (int) (y + Dimens.scale(16F));
        GL11.glDisable(GL11.GL_BLEND);
        int slotWidth;
        // Up to four items the panel fits them exactly, so count 3 gives 16 + 92 * 3 = 292. Beyond
        // that it stays four cells wide, 16 + 92 * 4 = 384.
        if (count <= 4) {
            slotWidth = 16 + 92 * count;
        } else {
            slotWidth = 384;
        }
        // move the popup left when it would run past the right edge of the screen
        if (x + slotWidth > Dimens.screenWidth) {
            x -= (int) Dimens.scale(slotWidth);
            // slotX was computed from the old x, so it is rebuilt to keep the 16-unit padding and
            // the row-wrap test below consistent.
            slotX = x + (int) Dimens.scale(16F);
        }
        // Only the Math.ceil result is cast to int, so the height is whole rows of 92 plus 16 of
        // padding.
        Drawer.drawQuad(x, y, Dimens.scale(slotWidth), Dimens.scale((int) Math.ceil(count / 4.0F) * 92 + 16), 1F, .07058824F, .07058824F, .07058824F, false);
        for (int index = drawItems; index < items.size(); index++) {
            ItemStack item = items.get(index);
            GL11.glDisable(GL11.GL_ALPHA_TEST);
            // SRC_ALPHA with ONE blends the glow additively.
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
            // The item's type picks both the glow icon drawn here and the gradient drawn further
            // down.
            TextureManager.bindTexture(Icons.getIcon(ItemTypes.getType(item)).getTexture(), Icons.getIcon(ItemTypes.getType(item)));
            Drawer.drawQuad(slotX, slotY, Dimens.scale(slotSize), Dimens.scale(slotSize), 1F, 1F, 1F, 1F);
            GL11.glEnable(GL11.GL_ALPHA_TEST);
            GL11.glDisable(GL11.GL_BLEND);
            TextureManager.bindTexture("slot_bg_used", Icons.SLOT_BG_USED);
            Drawer.drawQuad(slotX + Dimens.scale(6 * scaleFactor), slotY + Dimens.scale(6 * scaleFactor), Dimens.scale(slotSize - 12), Dimens.scale(slotSize - 12), 1, 1, 1, 1);
            GL11.glDisable(GL11.GL_ALPHA_TEST);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
            TextureManager.bindTexture("slot_bg_used_hover", Icons.SLOT_BG_USED_HOVER);
            Drawer.drawQuad(slotX + Dimens.scale(6 * scaleFactor), slotY + Dimens.scale(6 * scaleFactor), Dimens.scale(slotSize - 12), Dimens.scale(slotSize - 12), 1, 1, 1, 0);
            TextureManager.bindTexture(Icons.getGradient(ItemTypes.getType(item)).getTexture(), Icons.getGradient(ItemTypes.getType(item)));
            Drawer.drawQuad(slotX + Dimens.scale(6 * scaleFactor), slotY + Dimens.scale(14 * scaleFactor), Dimens.scale(slotSize - 12), Dimens.scale(48 * scaleFactor), 1, 1, 1, .6F);
            GL11.glPushMatrix();
            GL11.glScalef(Dimens.scale(3.5F * scaleFactor), Dimens.scale(3.5F * scaleFactor), Dimens.scale(3.5F * scaleFactor));
            // The translation comes after the scale, so the screen position is divided by the
            // scale factor to land the item at slotX + 10, slotY + 10. The push and pop stop this
            // transform from reaching later slots.
            GL11.glTranslatef(((float) slotX + Dimens.scale(10 * scaleFactor)) / Dimens.scale(3.5F * scaleFactor), ((float) slotY + Dimens.scale(10 * scaleFactor)) / Dimens.scale(3.5F * scaleFactor), 1.0f);
            Drawer.drawItem(item, 0, 0);
            GL11.glPopMatrix();
            // A stack of one gets no label. Longer counts are cut to three digits plus "...", so
            // 12345 shows as "123...".
            if (item.stackSize > 1) {
                String text = String.valueOf(item.stackSize);
                if (text.toCharArray().length > 3) {
                    text = text.substring(0, 3) + "...";
                }
                GL11.glDisable(GL11.GL_DEPTH_TEST);
                TextureManager.bindTexture("slot_count_bg", Icons.SLOT_COUNT_BG);
                // The label background is 8 units plus twice the font width, matching the 2F scale
                // the text is drawn at.
                Drawer.drawQuad(slotX + Dimens.scale(6 * scaleFactor), slotY + Dimens.scale(54 * scaleFactor), Dimens.scale(8 * scaleFactor + ButtonIcon.FONT_RobotoMedium_14.getFontContainer().getStringWidth(text) * 2f), Dimens.scale(16 * scaleFactor), 1, 1, 1, 1);
                GL11.glEnable(GL11.GL_ALPHA_TEST);
                GlState.setAlphaAt(1, 1.0F);
                Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(), text, slotX + Dimens.scale(9 * scaleFactor), slotY + Dimens.scale(52 * scaleFactor), Dimens.scale(2F), Colors.PRIMARY.getColor());
            } else {
                // Without a label the same depth and alpha-test state is still set, so each
                // iteration ends with GL in the same condition.
                GL11.glDisable(GL11.GL_DEPTH_TEST);
                GL11.glEnable(GL11.GL_ALPHA_TEST);
                GlState.setAlphaAt(1, 1.0F);
            }
            slotX += (int) Dimens.scale(92F);
            // wrap to the next row after four slots
            if (slotX - x - (int) Dimens.scale(16F) == (int) Dimens.scale(92F) * 4) {
                // The wrap test measures slotX from the panel's padded left edge, so it still
                // holds after the right-edge shift.
                slotX = x + (int) Dimens.scale(16F);
                slotY += (int) Dimens.scale(92F);
            }
            GlState.setAlphaAt(0, 1.0F);
        }
    }

    /**
     * The mouse position serves both as the hit-test point and as the popup's corner, so the popup
     * follows the cursor.
     */
    public void renderIfHovered(int x, int y) {
        if (isHovered(x, y)) {
            renderItems(x, y);
        }
    }

    public boolean isHovered(int x, int y) {
        // The hit area is a fixed 64 by 64 square at getX and getY, scaled the same way as the
        // drawn slot.
        return Drawer.isHovered(x, y, Dimens.scaleX(getX()), Dimens.scale(getY()), Dimens.scale(64F), Dimens.scale(64F));
    }

    @Override
    public String toString() {
        // Uses getX rather than the raw field, so the printed x already includes animX.
        return "FGuiCountSlot(x=" + getX() + ", y=" + getY() + ", count=" + getCount() + ", drawItems=" + getDrawItems()
                + ", items=" + getItems() + ", animX=" + getAnimX() + ", animY=" + getAnimY() + ", slotSize="
                + getSlotSize() + ")";
    }
}
