package gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.item.ItemStack;

/** Draws item stacks on screens, as in an inventory slot, with a text (the count) over them. */
public final class ItemRenderer {
    private static final RenderItem RENDER = new RenderItem();

    private ItemRenderer() {
    }

    /** The stack at (x, y) and the text in its corner, unless noText. */
    /** A list line's item (its stack of the line's count) as in a slot, with the text over it. */
    public static void renderItem(ListEntry entry, int x, int y, String text, boolean noText) {
        drawItemStack(entry.getStack(), x, y, text, noText);
    }

    /** The stack drawn into the box at (x, y) of that width and height (an inventory slot's 16 scaled to it). */
    public static void drawItem(ItemStack stack, float x, float y, float width, float height) {
        org.lwjglx.opengl.GL11.glPushMatrix();
        org.lwjglx.opengl.GL11.glTranslatef(x, y, 0.0F);
        org.lwjglx.opengl.GL11.glScalef(width / 16.0F, height / 16.0F, 1.0F);
        Drawer.drawItem(stack, 0, 0);
        org.lwjglx.opengl.GL11.glPopMatrix();
    }

    public static void drawItemStack(ItemStack stack, int x, int y, String text, boolean noText) {
        if (stack == null) {
            return;
        }
        Minecraft mc = Minecraft.getMinecraft();
        RENDER.renderItemAndEffectIntoGUI(mc.fontRenderer, mc.getTextureManager(), stack, x, y);
        if (!noText) {
            RENDER.renderItemOverlayIntoGUI(mc.fontRenderer, mc.getTextureManager(), stack, x, y, text);
        }
    }
}
