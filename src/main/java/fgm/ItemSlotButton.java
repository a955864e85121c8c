/*
 * Draws one list row for a category: a background panel, a 64-unit item slot on its left, and the
 * category's name, subtitle, price and currency icon. drawButton reads the hover, selection, stack
 * and count state set through the setters, and uses getPosY for every vertical position, so
 * dimAlpha and animationTime move the drawing and the hit test together. The hoverSoundPlayed flag
 * makes the hover sound play once each time the mouse enters the row. category must be set before
 * the first draw, because its name is read on every frame.
 */
package fgm;

import java.text.DecimalFormat;

import lombok.Getter;
import lombok.Setter;

import org.lwjglx.opengl.GL11;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.Minecraft;
import gui.Dimens;
import gui.Drawer;
import gui.Category;
import gui.Colors;
import gui.ItemTypes;
import gui.PlayerMenuTextures;
import gui.RenderState;
import net.minecraft.item.ItemStack;

public class ItemSlotButton extends GuiButton
{
	public String formatNumber(String format, double value)
	{
		// A new DecimalFormat is built on each call and uses the default locale's separators; with
		// "###,###.###" a value of 1234.5 prints as "1,234.5" under English separators, with at
		// most three fraction digits.
		return new DecimalFormat(format).format(value);
	}
	
	@Getter
	@Setter
	private int slotId;
	
	@Getter
	@Setter
	private String label;
	
	@Getter
	@Setter
	private int posX;
	
	// read through getPosY(), which applies the offsets
	@Setter
	private int posY;
	
	@Getter
	@Setter
	private int width;
	
	@Getter
	@Setter
	private int height;
	
	/**
	 * drawButton reads neither this field nor tertiaryLabel; the text shown comes from category.
	 */
	@Getter
	@Setter
	private String secondaryLabel;
	
	@Getter
	@Setter
	private String tertiaryLabel;
	
	@Getter
	@Setter
	private boolean enabled;
	
	@Getter
	@Setter
	private float animationTime;
	
	@Getter
	@Setter
	private boolean selected;
	
	@Getter
	@Setter
	private Category category;

	@Getter
	@Setter
	private float dimAlpha;
	
	@Getter
	@Setter
	private ItemStack stack;
	
	@Getter
	@Setter
	private int stackCount;
	
	@Getter
	@Setter
	
	boolean hoverSoundPlayed;

	/** A bundle's item cell: the bundle's index, the entry shown and the frames the mouse stayed over it. */
	@Getter
	@Setter
	private int bundleIndex;

	@Getter
	@Setter
	private gui.CaseEntry item;

	@Getter
	@Setter
	private int hoverTicks;
	
	public ItemSlotButton(int slotId, String label, int posX, int posY, int width, int height) 
	{
		// The constructor also keeps its own copies of the position and size, and the drawing and
		// hit test here read those copies through the getters.
		super(slotId, posX, posY, width, height, label);
		
		this.slotId = slotId;
		this.label = label;
		this.posX = posX;
		this.posY = posY;
		this.width = width;
		this.height = height;
	}

	@Override
	public void drawButton(Minecraft client, int mouseX, int mouseY) 
	{
		RenderState.begin(0, 1.0f);
		
    	// While the row is enabled and hovered, the hover texture is used, or the selected texture
    	// with a 0.95 tint.
    	if(isMouseOver(mouseX, mouseY) && isEnabled()) 
    	{
    		if(isSelected())
    		{
    			TextureManager.bindTexture("buttons_ob_selected", GuiTextures.BUTTONS_OB_SELECTED);
    			
    			// The panel starts 64 scaled units to the right and is 64 narrower, so it sits
    			// beside the square slot drawn at posX.
    			Drawer.drawQuad(
    				(double)(getPosX() + Dimens.scale(64)), 
    				(double)(getPosY()), 
    				(double)(getWidth() - Dimens.scale(64)), 
    				(double)(getHeight()), 
    				0.95f, 0.95f, 0.95f, 1.0f);
    		}
    		else
    		{
    			TextureManager.bindTexture("buttons_ob_hover", GuiTextures.BUTTONS_OB_HOVER);
    			
    			Drawer.drawQuad(
    				(double)(getPosX() + Dimens.scale(64)), 
    				(double)(getPosY()), 
    				(double)(getWidth() - Dimens.scale(64)), 
    				(double)(getHeight()), 
    				1.0f, 1.0f, 1.0f, 1.0f);
    		}
    		
    		if (!hoverSoundPlayed)
			{
				this.playHover();
				this.hoverSoundPlayed = true;
			}
    	} 
    	else 
    	{
    		if(isSelected())
    		{
    			TextureManager.bindTexture("buttons_ob_selected", GuiTextures.BUTTONS_OB_SELECTED);
    			Drawer.drawQuad(
    				(double)(getPosX() + Dimens.scale(64)), 
    				(double)(getPosY()), 
    				(double)(getWidth() - Dimens.scale(64)), 
    				(double)(getHeight()), 
    				1.0f, 1.0f, 1.0f, 1.0f);
    		}
    		else
    		{
    			TextureManager.bindTexture("buttons_ob", GuiTextures.BUTTONS_OB);
    			Drawer.drawQuad(
    				(double)(getPosX() + Dimens.scale(64)), 
    				(double)(getPosY()), 
    				(double)(getWidth() - Dimens.scale(64)), 
    				(double)(getHeight()), 
    				1.0f, 1.0f, 1.0f, 1.0f);
    		}
    		
    		hoverSoundPlayed = false;
    	}
		
		//FRAME
    	
		RenderState.end(1.0f);
		
		GL11.glDisable(GL11.GL_ALPHA_TEST);
    	GL11.glEnable(GL11.GL_BLEND);
    	// Blend factors SRC_ALPHA and ONE add the slot texture's colour to the panel beneath
    	// instead of covering it.
    	GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
    	
        if(stack != null)
        {
        	TextureManager.bindTexture(Icons.getIcon(ItemTypes.getType(stack)).getTexture(), Icons.getIcon(ItemTypes.getType(stack)));
        }
        else
        {
            TextureManager.bindTexture("slot_stroke", PlayerMenuTextures.SLOT_STROKE);
        }
		
        Drawer.drawQuad((double)(getPosX()), (double)(getPosY()), (double)Dimens.scale(64), (double)Dimens.scale(64), 1f, 1f, 1f, 1f);
        
    	// Alpha testing is restored and blending turned off, so the slot backgrounds below draw
    	// opaque.
    	GL11.glEnable(GL11.GL_ALPHA_TEST);
    	GL11.glDisable(GL11.GL_BLEND);
    	
    	// A negative count clears stack every frame, and no item or count badge is drawn.
    	if(stackCount < 0)
    	{
    		stack = null;
    		
    		if(isEnabled() && isMouseOver(mouseX, mouseY))
    		{
    			TextureManager.bindTexture("slot_bg_used_hover", PlayerMenuTextures.SLOT_BG_USED_HOVER);
    			
    			// Drawn inset by 6 on each side, so 6 + 52 + 6 fills the 64-unit slot.
    			Drawer.drawQuad(
    				(double)(getPosX() + Dimens.scale(6)), 
    				(double)(getPosY() + Dimens.scale(6)), 
    				(double)Dimens.scale(52), 
    				(double)Dimens.scale(52), 
    				1f, 1f, 1f, 0.9f);
    		}
    		else
    		{
    			TextureManager.bindTexture("slot_bg_used", PlayerMenuTextures.SLOT_BG_USED);
    			
    			Drawer.drawQuad(
    				(double)(getPosX() + Dimens.scale(6)), 
    				(double)(getPosY() + Dimens.scale(6)), 
    				(double)Dimens.scale(52), 
    				(double)Dimens.scale(52), 
    				1f, 1f, 1f, 1f);
    		}
    		
    		GL11.glDisable(GL11.GL_ALPHA_TEST);
        	GL11.glEnable(GL11.GL_BLEND);
        	GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
        	
        	TextureManager.bindTexture("slot_gradient", PlayerMenuTextures.SLOT_GRADIENT);
    		
    		// With no item there is no item type, so a fixed gradient is drawn at alpha 0.4.
    		Drawer.drawQuad(
				(double)(getPosX() + Dimens.scale(6)), 
				(double)(getPosY() + Dimens.scale(12)), 
				(double)Dimens.scale(52), 
				(double)Dimens.scale(48), 
				1f, 1f, 1f, 0.4f);
    	}
    	else if(stack != null)
    	{
    		if(isEnabled() && isMouseOver(mouseX, mouseY))
    		{
    			TextureManager.bindTexture("slot_bg_used_hover", PlayerMenuTextures.SLOT_BG_USED_HOVER);
    			
    			Drawer.drawQuad(
    				(double)(getPosX() + Dimens.scale(6)), 
    				(double)(getPosY() + Dimens.scale(6)), 
    				(double)Dimens.scale(52), 
    				(double)Dimens.scale(52), 
    				1f, 1f, 1f, 0.9f);
    		}
    		else
    		{
    			TextureManager.bindTexture("slot_bg_used", PlayerMenuTextures.SLOT_BG_USED);
    			
    			Drawer.drawQuad(
    				(double)(getPosX() + Dimens.scale(6)), 
    				(double)(getPosY() + Dimens.scale(6)), 
    				(double)Dimens.scale(52), 
    				(double)Dimens.scale(52), 
    				1f, 1f, 1f, 1f);
    		}
    		
    		GL11.glDisable(GL11.GL_ALPHA_TEST);
        	GL11.glEnable(GL11.GL_BLEND);
        	GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
        	
        	// The gradient's texture depends on the stack's item type and is drawn at alpha 0.6.
        	TextureManager.bindTexture(Icons.getGradient(ItemTypes.getType(stack)).getTexture(), Icons.getGradient(ItemTypes.getType(stack)));
        	 
        	Drawer.drawQuad(
    			(double)(getPosX() + Dimens.scale(6)), 
    			(double)(getPosY() + Dimens.scale(12)), 
    			(double)Dimens.scale(52), 
    			(double)Dimens.scale(48), 
    			1f, 1f, 1f, 0.6f);
        	
        	// The push and pop confine the scale and translate to the item drawing.
        	GL11.glPushMatrix();
			
        	GL11.glScalef(Dimens.scale(3.5f), Dimens.scale(3.5f), Dimens.scale(3.5f));
			// glTranslatef runs in the already scaled space, so both offsets are divided by the
			// scale factor; the item then lands at posX + scale(4), posY + scale(4) on screen.
			GL11.glTranslatef((getPosX() + Dimens.scale(4)) / Dimens.scale(3.5f), (getPosY() + Dimens.scale(4)) / Dimens.scale(3.5f), 1f);
    		
    		Drawer.drawItem(stack, 0, 0); 
    		
			GL11.glPopMatrix();
        	
			// The badge appears only for counts above 1, and it prints stack.stackSize rather
			// than stackCount.
			if(stackCount > 1)
			{
				GL11.glDisable(GL11.GL_DEPTH_TEST);
				
	        	TextureManager.bindTexture("slot_count_bg", PlayerMenuTextures.SLOT_COUNT_BG);
	        	
	        	Drawer.drawQuad(
		    		(double)(getPosX() + Dimens.scale(6)), 
	    			(double)(getPosY() + Dimens.scale(54)), 
		    		(double)Dimens.scale(22), 
		    		(double)Dimens.scale(16), 
		    		1f, 1f, 1f, 1.0f);
	        	
	        	GL11.glEnable(GL11.GL_ALPHA_TEST);
			    
			    RenderState.begin(1, 1.0f);
			    
			    // The x offset shrinks as the text widens: a count 7 units wide starts at posX +
			    // scale(8.5).
			    Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(), "" + stack.stackSize, getPosX() + Dimens.scale(15.5f - ButtonIcon.FONT_RobotoMedium_14.getFontContainer().getStringWidth("" + stack.stackSize)), getPosY() + Dimens.scale(53), Dimens.scale(2), Colors.WHITE.getRgb());
			    
			    GL11.glEnable(GL11.GL_DEPTH_TEST);
			}
    	}
		
		GL11.glEnable(GL11.GL_ALPHA_TEST);
		
		// Depth testing stays off for the labels and is still off when the method returns.
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		
		// MAIN LABEL
		RenderState.begin(0, 1.0f);
		
		Drawer.drawString(ButtonIcon.FONT_RobotoBold_16.getFontContainer(), category.getName(), getPosX() + Dimens.scale(80), getPosY() + Dimens.scale(10), Dimens.scale(2), Colors.TEXT.getColor());
        
        // SUB LABEL
		
	    Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(), category.getSubtitle(), getPosX() + Dimens.scale(80), getPosY() + Dimens.scale(34), Dimens.scale(2), Colors.TEXT_SECONDARY.getColor());
        
        // VALUE
        	
	    String value = formatNumber("###,###.###", category.getPrice()).replace(" ", ".") + "     ";
	    
	    // The width is doubled to match the size 2 passed to drawString, so the text ends at posX
	    // + scale(339) minus this width. The trailing spaces count toward the width and push the
	    // digits left of the icon at 327.
	    float valueLenRem = Dimens.scale(ButtonIcon.FONT_RobotoMedium_16.getFontContainer().getStringWidth(value) * 2f);
	    
	    Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), value, getPosX() + Dimens.scale(339) - valueLenRem, getPosY() + Dimens.scale(34), Dimens.scale(2), Colors.TEXT_SECONDARY.getColor());
	   
	    // CURRENCY ICON
	    
	    {
		    TextureManager.bindTexture("donate_icon_sz", GuiTextures.DONATE_ICON_SZ);
		    Drawer.drawQuad((double)(getPosX() + Dimens.scale(327)), (double)(getPosY() + Dimens.scale(33)), (double)Dimens.scale(20), (double)Dimens.scale(20), 1f, 1f, 1f, 1f);
	    }
	    
		RenderState.end(1.0F);
	}
	
	// Vertical position including the offsets
    public int getPosY() 
    {
        // The offsets are scaled before the sum is cut to an int, e.g. posY 100, dimAlpha 10 and
        // animationTime 4 give (int)(100 + Dimens.scale(10) - Dimens.scale(4)).
        return (int)(posY + Dimens.scale(dimAlpha) - Dimens.scale(animationTime));
    }
	
	//Checks if given x and y are within the borders of this button
	public boolean isMouseOver(int mouseX, int mouseY) 
	{
		// The left and top edges count as inside and the right and bottom edges do not: with posX
		// 10 and width 50, x from 10 through 59 hits.
		return mouseX >= getPosX() && mouseY >= getPosY() && mouseX < getPosX() + width && mouseY < getPosY() + height;
	}
	
	/**
	 * Uses the same edge rule as isMouseOver for any rectangle, with an early false return for
	 * each side the point falls outside.
	 */
	public boolean isPointInRect (int x, int y, int rectX, int rectY, int rectWidth, int rectHeight)
	{
	    if (x < rectX)
	    	return false;
	    
	    if (y < rectY)
	        return false;
	    
	    if (x >= rectX + rectWidth)
	        return false;

	    return y < rectY + rectHeight;
	}
}
