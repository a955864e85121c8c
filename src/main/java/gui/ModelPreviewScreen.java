/*
 * Shows an NPC's model on a screen that does not pause the game, and lets the player turn and
 * resize it by holding buttons. On each frame, drawScreen turns held buttons into the static
 * rotation and scale values. It then takes the mapped entity from the model data, or falls back to
 * the NPC, and turns it toward the mouse. After rendering, it puts the entity's rotation fields
 * back. Because rotation and scale are static, they carry over the next time the screen opens.
 */
package gui;

import org.lwjglx.input.Keyboard;
import org.lwjglx.input.Mouse;
import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL12;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.EntityLivingBase;

public class ModelPreviewScreen extends ModScreen
{
	public ModelData models;
	/**
	 * Degrees added to the body and head yaw, shared by every instance of this screen.
	 */
	private static float rotationOffset = 0;
	private GuiButton buttonMinus;
	private GuiButton buttonPlus;
	private GuiButton buttonLeft;
	private GuiButton buttonRight;
	private static float scale = 60;
	public int offsetX = 0;
	public CustomNpc npc;
	private long lastUpdate = -1;

	public ModelPreviewScreen(CustomNpc npc)
	{
		this.npc = npc;
		this.models = npc.modelData;
		activeSlot = 380;
		buttonsReady = false;
	}
	
	@Override
	public void initGui() {
		super.initGui();
		
		
		// The four controls sit in one row under the model, shifted by offsetX. actionPerformed
		// ignores them because drawScreen polls them while they are held.
		buttonMinus = new GuiButton(666, guiLeft + 148 + offsetX, guiTop + 200, 20, 20, "-");
		this.addButton(buttonMinus);
		buttonPlus = new GuiButton(667, guiLeft + 214 + offsetX, guiTop + 200, 20, 20, "+");
		this.addButton(buttonPlus);
		buttonLeft = new GuiButton(668, guiLeft + 170 + offsetX, guiTop + 200, 20, 20, "<");
		this.addButton(buttonLeft);
		buttonRight = new GuiButton(669, guiLeft + 192 + offsetX, guiTop + 200, 20, 20, ">");
		this.addButton(buttonRight);
		
		this.addButton(new GuiButton(66, width - 22, 2, 20, 20, "X"));
	}
	
	@Override
	protected void actionPerformed(GuiButton button)
	{
		if (button.id == 66)
		{
			this.close();
		}
	}
	
	@Override
	public boolean doesGuiPauseGame()
	{
		return false;
	}
	
	@Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks)
    {
		// Polling the held left button gives continuous change: each frame adds partialTicks * 2,
		// so at partialTicks 0.5 the rotation moves one degree per frame. Only the first matching
		// button acts.
		if (Mouse.isButtonDown(0))
		{
			if (buttonLeft.mousePressed(mc, mouseX, mouseY))
			{
				rotationOffset += partialTicks * 2;
			}
			else if (buttonRight.mousePressed(mc, mouseX, mouseY))
			{
				rotationOffset -= partialTicks * 2;
			}
			else if (buttonPlus.mousePressed(mc, mouseX, mouseY))
			{
				scale += partialTicks * 2;
			}
			else if (buttonMinus.mousePressed(mc, mouseX, mouseY))
			{
				// The check runs before the subtraction, so scale can end slightly below 10.
				if (scale > 10) scale -= partialTicks * 2;
			}
		}
		
        drawDefaultBackground();
		GL11.glColor4f(1, 1, 1, 1);
		
		EntityLivingBase model = models.getEntity(npc);
		if (model == null)
		{
			// no mapped model: preview the owner itself
			model = npc;
		}
		
		PreviewBinder.bindPreview(npc, model);
		
		int x = guiLeft + 190 + offsetX;
		int y = guiTop + 180;
		
        GL11.glEnable(GL11.GL_COLOR_MATERIAL);
        GL11.glPushMatrix();
        GL11.glTranslatef((float)x, (float)y, 60F);
        GL11.glScalef(-scale, scale, scale);
        GL11.glRotatef(180F, 0.0F, 0.0F, 1.0F);
        // Saves the four angles overwritten below so that the entity is left as it was once the
        // preview is drawn.
        float yaw = model.renderYawOffset;
        float pitch = model.rotationYaw;
        float roll = model.rotationPitch;
        float bodyYaw = model.rotationYawHead;
        float lookX = (float)x - mouseX;
        float lookY = (float)(y - 50) - mouseY;
        GL11.glRotatef(135F, 0.0F, 1.0F, 0.0F);
        RenderHelper.enableStandardItemLighting();
        GL11.glRotatef(-135F, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(-(float)Math.atan(lookY / 80F) * 20F, 1.0F, 0.0F, 0.0F);
        model.prevRenderYawOffset = model.renderYawOffset = rotationOffset;
        // atan keeps the mouse turn bounded. With the mouse 80 px left of x, atan(1) * 40 adds
        // about 31.4 degrees, and no distance can add more than about 62.8.
        model.prevRotationYaw = model.rotationYaw = (float)Math.atan(lookX / 80F) * 40F + rotationOffset;
        model.rotationPitch = -(float)Math.atan(lookY / 80F) * 20F;
        model.prevRotationYawHead = model.rotationYawHead = model.rotationYaw;
        GL11.glTranslatef(0.0F, model.yOffset, 0.0F);
        RenderManager.instance.playerViewY = 180.0F;

        try
        {
        	// If the render throws, the exception is swallowed so the angles are still restored
        	// and the matrix popped; the model data's entity class is cleared instead.
        	RenderManager.instance.renderEntityWithPosAndYaw(model, 0, 0, 0, 0, 1);
        }
        catch (Exception e)
        {
        	models.setEntityClass(null);
        }
        
        // restore the values changed for the preview
        model.prevRenderYawOffset = model.renderYawOffset = yaw;
        model.prevRotationYaw = model.rotationYaw = pitch;
        model.rotationPitch = roll;
        model.prevRotationYawHead = model.rotationYawHead = bodyYaw;
        GL11.glPopMatrix();
        
        RenderHelper.disableStandardItemLighting();
        
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        OpenGlHelper.setActiveTexture(OpenGlHelper.lightmapTexUnit);
        GL11.glDisable(GL11.GL_TEXTURE_2D /*GL_TEXTURE_2D*/);
        OpenGlHelper.setActiveTexture(OpenGlHelper.defaultTexUnit);
        
        GL11.glPushMatrix();
        // Pushes the widgets far ahead of the model's depth of 60 so they draw over it.
        GL11.glTranslatef(0.0F, 0.0F, 500.065F);

        super.drawScreen(mouseX, mouseY, partialTicks);
        
        GL11.glPopMatrix();
    }

	@Override
	public void keyTyped(char typedChar, int keyCode)
	{
		super.keyTyped(typedChar, keyCode);
		if (keyCode == Keyboard.KEY_ESCAPE) this.close();
	}
	
	@Override
	public void close()
	{
		// Passing null leaves the screen and returns to the game view.
		mc.displayGuiScreen(null);
		mc.updateDisplay();
	}
	
	@Override
    public void updateScreen()
    {
        
    }
}
