/*
 * Draws a 28-by-28 creative-inventory-style tab button with an item icon, built on
 * CreativeTabButtonBase. drawButton paints the tab sprite from the shared tab texture, then
 * renders the icon stack through a static RenderItem that every instance shares. When the pointer
 * is over a disabled button, drawButton first calls drawHoveringText to show the display string as
 * a tooltip. Both drawing methods raise zLevel on the button and on the shared renderer, then set
 * both back to 0 before returning.
 */
package fgm;

import java.util.Arrays;
import java.util.List;

import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL12;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.init.Blocks;

public class CreativeTabButton extends CreativeTabButtonBase {

    private static final ResourceLocation TAB_TEXTURE = new ResourceLocation("textures/gui/container/creative_inventory/tabs.png");
    /**
     * Static, so every button changes and resets the same renderer's zLevel while drawing.
     */
    protected static RenderItem TAB_ICONS = new RenderItem();
    private ItemStack iconStack;
    public CreativeTabButton(int id, int x, int y, String text, ItemStack iconStack) {
        super(id, x, y, text);

        width = 28;
        height = 28;
        this.iconStack = iconStack;
    }

    public CreativeTabButton(int id, CreativeTabButtonType buttonType, String text, ItemStack iconStack) {
        super(id, buttonType, text);
        this.width = 28;
        this.height = 28;
        this.iconStack = iconStack;
    }

    /**
     * Sets tabType after the super call, unlike the next constructor, which passes it to the base
     * constructor.
     */
    public CreativeTabButton(int id, int x, int y, String text, CreativeTabType tabType, ItemStack iconStack) {
        super(id, x, y, text);
        width = 28;
        height = 28;
        this.iconStack = iconStack;
        this.tabType = tabType;
    }

    public CreativeTabButton(int id, CreativeTabButtonType buttonType, String text, CreativeTabType tabType, ItemStack iconStack) {
        super(id, buttonType, text, tabType);
        width = 28;
        height = 28;
        this.iconStack = iconStack;
    }

    /**
     * Draws this button to the screen.
     */
    @Override
    public void drawButton(Minecraft minecraft, int x, int y) {
        if (visible) {
            // Fall back to a default icon when the stack holds no item
            if (iconStack.getItem() == null) {
                // Replaces the field itself, so the fallback stack stays for later draws.
                iconStack = new ItemStack(Blocks.fire);
            }

            // The horizontal bound uses getButtonWidth() while the vertical bound uses the height
            // field.
            this.hovered = x >= this.xPosition && y >= this.yPosition && x < this.xPosition + this.getButtonWidth()
                    && y < this.yPosition + this.height;
            Minecraft mc = Minecraft.getMinecraft();

            if (this.hovered && !this.enabled) {
                // Offset is the pointer x plus the text width; drawHoveringText then adds 12 more
                // to this origin.
                int stringWidth = x + mc.fontRenderer.getStringWidth(this.displayString);

                GL11.glTranslatef(stringWidth, this.yPosition + 2, 0.0f);

                drawHoveringText(Arrays.asList(new String[]{this.displayString}), 0, 0, mc.fontRenderer);

                // Undoes the translation above so the tab and icon below are drawn at their normal
                // position.
                GL11.glTranslatef(-stringWidth, -(this.yPosition + 2), 0.0f);
            }
            mc.getTextureManager().bindTexture(TAB_TEXTURE);
            GL11.glPushMatrix();
            GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glDisable(GL11.GL_LIGHTING);
            // An enabled tab uses the sprite row at v=32 and is drawn 2 pixels lower; a disabled
            // one uses v=0.
            this.drawTexturedModalRect(xPosition, yPosition + (this.enabled ? 2 : 0), 0.0F, this.enabled ? 32.0F : 0.0F, 28.0F, 28.0F);
            // Raising z for the button and the renderer makes the icon render above the tab
            // background.
            zLevel = 100.0F;
            TAB_ICONS.zLevel = 100.0F;
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glEnable(GL12.GL_RESCALE_NORMAL);
            RenderHelper.enableGUIStandardItemLighting();
            // The icon sits 6 pixels in from the left and 10 down, inside the 28-pixel tab.
            TAB_ICONS.renderItemAndEffectIntoGUI(mc.fontRenderer, mc.getTextureManager(), iconStack, this.xPosition + 6, this.yPosition + 10);
            TAB_ICONS.renderItemOverlayIntoGUI(mc.fontRenderer, mc.getTextureManager(), iconStack, this.xPosition + 6, this.yPosition + 10);
            RenderHelper.disableStandardItemLighting();
            GL11.glDisable(GL11.GL_LIGHTING);
            TAB_ICONS.zLevel = 0.0f;
            zLevel = 0.0f;
            GL11.glPopMatrix();
        }

    }

    /**
     * Does nothing for an empty list. It turns off lighting and depth testing so the box draws
     * over everything, then turns lighting, depth, item lighting and normal rescaling back on at
     * the end.
     */
    protected void drawHoveringText(List textList, int x, int y, FontRenderer fontRenderer) {
        if (!textList.isEmpty()) {
            GL11.glDisable(GL12.GL_RESCALE_NORMAL);
            RenderHelper.disableStandardItemLighting();
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_DEPTH_TEST);
            int widestWidth = 0;

            for (String s : (List<String>) textList) {
                int currentWidth = fontRenderer.getStringWidth(s);
                if (currentWidth > widestWidth) {
                    widestWidth = currentWidth;
                }
            }

            int boxLeft = x + 12;
            int boxTop = y - 12;
            // One line is 8 pixels tall; each extra line adds 10, plus 2 once. For three lines: 8
            // + 2 + 2*10 = 30.
            int boxHeight = 8;

            if (textList.size() > 1) {
                boxHeight += 2 + (textList.size() - 1) * 10;
            }

            if (boxLeft + widestWidth > this.width) {
                boxLeft -= 28 + widestWidth;
            }

            // Pulls the box up so its bottom plus a 6-pixel margin stays within the button height.
            if (boxTop + boxHeight + 6 > this.height) {
                boxTop = this.height - boxHeight - 6;
            }

            this.zLevel = 300.0F;
            TAB_ICONS.zLevel = 300.0F;
            int boxColStart = -267386864;
            this.drawGradientRect(boxLeft - 3, boxTop - 4, boxLeft + widestWidth + 3, boxTop - 3, boxColStart, boxColStart);
            this.drawGradientRect(boxLeft - 3, boxTop + boxHeight + 3, boxLeft + widestWidth + 3, boxTop + boxHeight + 4, boxColStart, boxColStart);
            this.drawGradientRect(boxLeft - 3, boxTop - 3, boxLeft + widestWidth + 3, boxTop + boxHeight + 3, boxColStart, boxColStart);
            this.drawGradientRect(boxLeft - 4, boxTop - 3, boxLeft - 3, boxTop + boxHeight + 3, boxColStart, boxColStart);
            this.drawGradientRect(boxLeft + widestWidth + 3, boxTop - 3, boxLeft + widestWidth + 4, boxTop + boxHeight + 3, boxColStart, boxColStart);
            int boxColEnd1 = 1347420415;
            // Halves each of the red, green and blue bytes while keeping the alpha byte. The mask
            // clears each channel's low bit so the shift cannot carry a bit into the next channel.
            int boxColEnd2 = (boxColEnd1 & 16711422) >> 1 | boxColEnd1 & -16777216;

            this.drawGradientRect(boxLeft - 3, boxTop - 3 + 1, boxLeft - 3 + 1, boxTop + boxHeight + 3 - 1, boxColEnd1, boxColEnd2);
            this.drawGradientRect(boxLeft + widestWidth + 2, boxTop - 3 + 1, boxLeft + widestWidth + 3, boxTop + boxHeight + 3 - 1, boxColEnd1, boxColEnd2);
            this.drawGradientRect(boxLeft - 3, boxTop - 3, boxLeft + widestWidth + 3, boxTop - 3 + 1, boxColEnd1, boxColEnd1);
            this.drawGradientRect(boxLeft - 3, boxTop + boxHeight + 2, boxLeft + widestWidth + 3, boxTop + boxHeight + 3, boxColEnd2, boxColEnd2);

            for (int textLineIndex = 0; textLineIndex < textList.size(); ++textLineIndex) {
                String textLine = (String) textList.get(textLineIndex);

                fontRenderer.drawStringWithShadow(textLine, boxLeft, boxTop, -1);

                if (textLineIndex == 0) {
                    // The first line gets 2 extra pixels below it, matching the extra 2 added to
                    // boxHeight when there are several lines.
                    boxTop += 2;
                }

                boxTop += 10;
            }

            this.zLevel = 0.0F;
            TAB_ICONS.zLevel = 0.0F;
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
            RenderHelper.enableStandardItemLighting();
            GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        }
    }
}
