package gui;

import org.lwjglx.input.Mouse;
import org.lwjglx.opengl.GL11;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

public class ModelPreviewScreen extends GuiScreen
{
	public ModelMap models;
	/**
	 * Static, so rotation and scale carry over to later instances of this screen.
	 */
	private static float rotationOffset = 0;
	private GuiButton buttonMinus;
	private GuiButton buttonPlus;
	private GuiButton buttonLeft;
	private GuiButton buttonRight;
	private static float scale = 60;
	public int offsetX = 0;
	public PreviewModelParent renderState;
	private long lastUpdate = -1;

	public ModelPreviewScreen(PreviewModelParent renderer)
	{
		this.renderState = renderer;
		this.models = renderer.models;
		activeSlot = 380;
		modalFlag = false;
	}
	
	@Override
	public void initGui() {
		super.initGui();
		
		
		buttonMinus = new GuiButton(666, baseX + 148 + offsetX, baseY + 200, 20, 20, "-");
		this.addButton(buttonMinus);
		buttonPlus = new GuiButton(667, baseX + 214 + offsetX, baseY + 200, 20, 20, "+");
		this.addButton(buttonPlus);
		buttonLeft = new GuiButton(668, baseX + 170 + offsetX, baseY + 200, 20, 20, "<");
		this.addButton(buttonLeft);
		buttonRight = new GuiButton(669, baseX + 192 + offsetX, baseY + 200, 20, 20, ">");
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
    public void drawScreen(int i, int j, float f)
    {
		// While the mouse is held, these buttons act every frame, stepping by twice the partial
		// tick.
		if (Mouse.isButtonDown(0))
		{
			if (buttonLeft.mousePressed(mc, i, j))
			{
				rotationOffset += f * 2;
			}
			else if (buttonRight.mousePressed(mc, i, j))
			{
				rotationOffset -= f * 2;
			}
			else if (buttonPlus.mousePressed(mc, i, j))
			{
				scale += f * 2;
			}
			else if (buttonMinus.mousePressed(mc, i, j))
			{
				// Shrinking stops once scale is 10 or less, though one step can land just under
				// 10.
				if (scale > 10) scale -= f * 2;
			}
		}
		
        drawDefaultBackground();
		GL11.glColor4f(1, 1, 1, 1);
		
		PreviewModel model = models.get(renderState);
		if (model == null)
		{
			// no mapped model: preview the owner itself
			model = renderState;
		}
		
		PreviewBinder.bindPreview(renderState, model);
		
		int x = baseX + 190 + offsetX;
		int y = baseY + 180;
		
        GL11.glEnable(2903 /*GL_COLOR_MATERIAL*/);
        GL11.glPushMatrix();
        GL11.glTranslatef((float)x, (float)y, 60F);
        GL11.glScalef(-scale, scale, scale);
        GL11.glRotatef(180F, 0.0F, 0.0F, 1.0F);
        float yaw = model.yaw;
        float pitch = model.pitch;
        float roll = model.roll;
        float bodyYaw = model.bodyYaw;
        float lookX = (float)x - i;
        float lookY = (float)(y - 50) - j;
        // Lighting is enabled in a frame turned 135° and then turned back, so only the light
        // direction keeps that turn.
        GL11.glRotatef(135F, 0.0F, 1.0F, 0.0F);
        Lighting.enableLighting();
        GL11.glRotatef(-135F, 0.0F, 1.0F, 0.0F);
        // Mouse height tilts the view. atan returns radians, then ×20, so lookY = 80 gives atan(1)
        // × 20 ≈ 15.7.
        GL11.glRotatef(-(float)Math.atan(lookY / 80F) * 20F, 1.0F, 0.0F, 0.0F);
        // The model's angles are overwritten only for this draw. The values saved just above are
        // written back after rendering, so the saving must stay before this line.
        model.prevYaw = model.yaw = rotationOffset;
        model.prevPitch = model.pitch = (float)Math.atan(lookX / 80F) * 40F + rotationOffset;
        model.roll = -(float)Math.atan(lookY / 80F) * 20F;
        model.prevBodyYaw = model.bodyYaw = model.pitch;
        GL11.glTranslatef(0.0F, model.offsetY, 0.0F);
        EntityDrawer.instance.viewYaw = 180.0F;

        try
        {
        	EntityDrawer.instance.renderPreview(model, 0, 0, 0, 0, 1);
        }
        catch (Exception e)
        {
        	// A failed render clears the model class on models. The angle restore below still
        	// runs.
        	models.setModelClass(null);
        }
        
        // restore the values changed for the preview
        model.prevYaw = model.yaw = yaw;
        model.prevPitch = model.pitch = pitch;
        model.roll = roll;
        model.prevBodyYaw = model.bodyYaw = bodyYaw;
        GL11.glPopMatrix();
        
        Lighting.disableLighting();
        
        GL11.glDisable(32826 /*GL_RESCALE_NORMAL*/);
        TextureUnits.setActive(TextureUnits.secondaryUnit);
        GL11.glDisable(3553 /*GL_TEXTURE_2D*/);
        TextureUnits.setActive(TextureUnits.primaryUnit);
        
        GL11.glPushMatrix();
        // Buttons are drawn far forward in depth so they appear over the model.
        GL11.glTranslatef(0.0F, 0.0F, 500.065F);

        super.drawScreen(i, j, f);
        
        GL11.glPopMatrix();
    }

	@Override
	public void keyTyped(char par1, int par2)
	{
		super.keyTyped(par1, par2);
		if (par2 == 1) this.close();
	}
	
	@Override
	public void close()
	{
		mc.displayGuiScreen(null);
		mc.updateDisplay();
	}
	
	@Override
    public void updateScreen()
    {
        
    }
}
