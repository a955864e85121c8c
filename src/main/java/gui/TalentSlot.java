/*
 * Draws one talent slot: a 24-pixel square from the talent texture, highlighted on hover, with the
 * screen's current item inside and a label from the slot state. Z levels are raised for the item
 * and text and reset before returning so later drawing is not shifted.
 */
package gui;

import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL12;
import net.minecraft.util.ResourceLocation;
import net.minecraft.item.ItemStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.RenderHelper;

public class TalentSlot extends GuiScreen {
	TalentScreen screen;

	private int posX;
	private int posY;
	private SlotState state;
	
	private static final ResourceLocation TALENT_TEXTURE = new ResourceLocation("customnpcs:textures/gui/talent.png");
	
	public TalentSlot(SlotState state, TalentScreen screen, int posX, int posY) {
		this.screen = screen;
		this.posX = posX;
		this.posY = posY;
		this.state = state;
	}

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        Minecraft hrender = Minecraft.getMinecraft();
        hrender.getTextureManager().bindTexture(TALENT_TEXTURE);
    	// Read from the owning screen on each frame, so the slot follows changes to it.
    	ItemStack item = this.screen.item;

        // Fall back to a placeholder item when the stack holds nothing
        if (item.getItem() == null)
        {
            item = new ItemStack(DefaultEntries.EMPTY);
        }

        GL11.glPushMatrix();
        GL11.glColor3f(1.0F, 1.0F, 1.0F);
        GL11.glEnable(GL11.GL_BLEND);
        // Bounds are strict: with posX 10, only mouseX 11 to 33 counts as inside, and hovering
        // picks the texture row 24 pixels down.
        boolean flag = posX < mouseX && posX + 24 > mouseX && posY < mouseY && posY + 24 > mouseY;
        this.drawTexturedModalRect(this.posX, this.posY, 0.0f, flag ? 24.0f : 0.0f, 24.0f, 24.0f);
        this.zLevel = 100.0F;
        GuiScreen.itemRender.zLevel = 100.0F;
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        RenderHelper.enableGUIStandardItemLighting();
		// Offset by 4 to center the 16-pixel item icon in the 24-pixel box.
		GuiScreen.itemRender.renderItemAndEffectIntoGUI(hrender.fontRenderer, hrender.getTextureManager(), item, this.posX + 4, this.posY + 4);
		GuiScreen.itemRender.renderItemOverlayIntoGUI(hrender.fontRenderer, hrender.getTextureManager(), item, this.posX + 4, this.posY + 4);
        RenderHelper.disableStandardItemLighting();
        GL11.glDisable(GL11.GL_LIGHTING);
        // Pushes the label forward in depth so it draws over the item.
        GL11.glTranslatef(0.0F, 0.0F, 200.0F);
		this.drawCenteredString(hrender.fontRenderer, "" + this.state.format(this.screen), this.posX + 20, this.posY + 16, 16777215);
        GuiScreen.itemRender.zLevel = 0.0F;
        this.zLevel = 0.0F;
        GL11.glPopMatrix();
    }
}
