package gui;

import java.text.DecimalFormat;

import lombok.Generated;

import org.lwjglx.opengl.GL11;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundHandler;
import fgm.ButtonIcon;
import fgm.TextureManager;

public class InventorySlotButton
extends net.minecraft.client.gui.GuiButton{

	
	 protected int buttonId;
	    protected String buttonText;
	    protected int baseX;
		protected int baseY;
		protected int width;
		protected int height;
		protected String buttonTextTwo;
		protected String dirtyText;
		protected boolean hoverEnabled;
		protected float offset;
		protected float slotScale;

		protected int closestIndex = 0;
		
		public int getClosestIndex() {
			return this.closestIndex;
		}

		public void setClosestIndex(int closestIndex) {
			this.closestIndex = closestIndex;

		}
		
		public float slotAlpha = 0.0f;

		protected boolean visible;
		protected int activeSlot;
	    protected SlotContent activeItem;
		protected ItemHolder itemStack;
		protected float slotWidth;
		float slotX;
		boolean dirty;
	

		
		public String formatText(String pattern, double value) {
			DecimalFormat format = new DecimalFormat(pattern);
			return format.format(value);
			
		}

	
	    
	    public InventorySlotButton(int id, String text, int x, int y, int w, int h)
	    {
	    	super(id, x, y, w,h, text);
	        this.buttonId = id;
	        this.buttonText = text;
	        this.baseX = x;
	        this.baseY = y;
	        this.width = w;
	        this.height = h;
	    }

@Override
	    public void drawButton(Minecraft mc, int mouseX, int mouseY)
	    {
	             GL11.glDisable(GL11.GL_ALPHA_TEST);
	            GL11.glEnable(GL11.GL_BLEND);
	            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);

	            
	             
	             if(this.activeItem.getItemStack() != null){
	           
	            	 TextureManager.bindTexture(fgm.Icons.getIcon(ItemTypes.getType(this.activeItem.getItemStack())).getTexture(), fgm.Icons.getIcon(ItemTypes.getType(this.activeItem.getItemStack())));

	             }else{
	            	 TextureManager.bindTexture("slot_stroke", PlayerMenuTextures.SLOT_STROKE);

	             }	            
	            
	            Drawer.drawQuad(this.getSlotX(), this.getSlotY(), Dimens.scale(76f), Dimens.scale(76f), 1f, 1f, 1f, 1f);
	   	
	          
	             GL11.glEnable(GL11.GL_ALPHA_TEST);
	             GL11.glDisable(GL11.GL_BLEND);
	             
					
		            if(this.activeItem.getSlotCount() < 0){

		            	// a negative count is drawn as an empty background
		            	if(this.isHoverEnabled() && contains(mouseX,mouseY)){

	            		
	            		TextureManager.bindTexture("slot_bg_used_hover", PlayerMenuTextures.SLOT_BG_USED_HOVER);	 
	            		Drawer.drawQuad(this.getSlotX() + Dimens.scale(6f), this.getSlotY() + Dimens.scale(6f), Dimens.scale(64f), Dimens.scale(64f), 1f, 1f, 1f, 0.9f);
	            		
	            		
	            	}else{	
	            		TextureManager.bindTexture("slot_bg_used", PlayerMenuTextures.SLOT_BG_USED);	 

	            		Drawer.drawQuad(this.getSlotX() + Dimens.scale(6f), this.getSlotY() + Dimens.scale(6f), Dimens.scale(64f), Dimens.scale(64f), 1f, 1f, 1f, 1f);		            	

	            	
	            	}
	          			
		
		            
		            GL11.glDisable(GL11.GL_ALPHA_TEST);
		             GL11.glEnable(GL11.GL_BLEND);
		             GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);

		             

					TextureManager.bindTexture("slot_gradient", PlayerMenuTextures.SLOT_GRADIENT);	            

					Drawer.drawQuad(this.getSlotX() + Dimens.scale(6f), this.getSlotY() + Dimens.scale(12f), Dimens.scale(64f), Dimens.scale(60f), 1f, 1f, 1f, 0.4f);

					        
	            }else if(this.activeItem.getItemStack() != null || this.activeItem.getSlotCount() > 0){
	            	if(this.isHoverEnabled() && contains(mouseX,mouseY)){

	            		
	            		TextureManager.bindTexture("slot_bg_used_hover", PlayerMenuTextures.SLOT_BG_USED_HOVER);	 
	            		Drawer.drawQuad(this.getSlotX() + Dimens.scale(6f), this.getSlotY() + Dimens.scale(6f), Dimens.scale(64f), Dimens.scale(64f), 1f, 1f, 1f, 0.9f);
	           
	            
	            	}else{	
	            		
	            		TextureManager.bindTexture("slot_bg_used", PlayerMenuTextures.SLOT_BG_USED);	 

	            		Drawer.drawQuad(this.getSlotX() + Dimens.scale(6f), this.getSlotY() + Dimens.scale(6f), Dimens.scale(64f), Dimens.scale(64f), 1f, 1f, 1f, 1f);		            	

	            	
	            	}
	          			
		
		            
		            GL11.glDisable(GL11.GL_ALPHA_TEST);
		             GL11.glEnable(GL11.GL_BLEND);
		             GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);

		             

					TextureManager.bindTexture(fgm.Icons.getGradient(ItemTypes.getType(this.activeItem.getItemStack())).getTexture(), fgm.Icons.getGradient(ItemTypes.getType(this.activeItem.getItemStack())));	            

					Drawer.drawQuad(this.getSlotX() + Dimens.scale(6f), this.getSlotY() + Dimens.scale(12f), Dimens.scale(64f), Dimens.scale(60f), 1f, 1f, 1f, 0.6f);
			        
				
		             GL11.glPushMatrix();   
	                 GL11.glScalef(Dimens.scale(3.5f), Dimens.scale(3.5f), Dimens.scale(3.5f)); 
	                 GL11.glTranslatef((this.getSlotX()+Dimens.scale(10f))/Dimens.scale(3.5f), (this.getSlotY() + Dimens.scale(10f))/Dimens.scale(3.5f),1f);
	                 Drawer.drawItem(this.activeItem.getItemStack(), 0, 0);
	                 GL11.glPopMatrix();
		
	                if(this.activeItem.getSlotCount() > 1 && this.activeItem.getItemStack() != null){
	                	

	                	GL11.glDisable(GL11.GL_DEPTH_TEST);
	                	TextureManager.bindTexture("slot_count_bg", PlayerMenuTextures.SLOT_COUNT_BG);	
	     	           Drawer.drawQuad(this.getSlotX()+Dimens.scale(6f), this.getSlotY()+Dimens.scale(54f), Dimens.scale(22f), Dimens.scale(16f), 1f, 1f, 1f, 1f);

	                	GL11.glEnable(GL11.GL_ALPHA_TEST);
	                	GlState.setAlphaAt(1, 1f);

	                	Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(),  ""+this.activeItem.getItemStack().stackSize,  this.getSlotX()+Dimens.scale(15.5f-ButtonIcon.FONT_RobotoMedium_14.getFontContainer().getStringWidth(""+this.activeItem.getItemStack().stackSize)), this.getSlotY() + Dimens.scale(53f), Dimens.scale(2f), Colors.WHITE.getRgb());
	                	GL11.glEnable(GL11.GL_DEPTH_TEST);
	                	
	                }
		            
	            }
	
            
	            GL11.glEnable(GL11.GL_ALPHA_TEST);	   
	            GL11.glDisable(GL11.GL_DEPTH_TEST);
	            GlState.setAlphaAt(0, 1f);
	    	}

	    public int getSlotX(){
	    	return (int) (this.baseX - Dimens.scale(this.slotScale));
	    }
	    
	    public int getSlotY(){
	    	return (int) (this.baseY + Dimens.scale(this.slotWidth) - Dimens.scale(this.offset));
	    }

	    // left empty on purpose
@Override	   	    
	    public void func_146113_a(SoundHandler soundController)
	    {
	    }

public boolean contains(int mouseX, int mouseY)
{
    return mouseX >= this.getSlotX()&& mouseY >= this.getSlotY() 
            && mouseX < this.getSlotX() + this.width && mouseY < this.getSlotY() + this.height;
}

	
	 public boolean isPointInside(int pointX, int pointY, int x, int y, int w, int h)
	    {
	        return pointX >= x && pointY >= y && pointX < x + w && pointY < y + h;
	    }

	@Generated
	public int getButtonId() {
		return buttonId;
	}

	@Generated
	public String getButtonText() {
		return buttonText;
	}

	@Generated
	public int getWidth() {
		return width;
	}

	@Generated
	public int getHeight() {
		return height;
	}

	@Generated
	public String getButtonTextTwo() {
		return buttonTextTwo;
	}

	@Generated
	public String getDirtyText() {
		return dirtyText;
	}

	@Generated
	public boolean isHoverEnabled() {
		return hoverEnabled;
	}

	@Generated
	public float getOffset() {
		return offset;
	}

	@Generated
	public float getSlotScale() {
		return slotScale;
	}

	@Generated
	public float getSlotAlpha() {
		return this.slotAlpha;
	}

	@Generated
	public boolean isVisible() {
		return visible;
	}

	@Generated
	public int getActiveSlot() {
		return activeSlot;
	}

	@Generated
	public SlotContent getActiveItem() {
		return activeItem;
	}

	@Generated
	public ItemHolder getItemStack() {
		return itemStack;
	}

	@Generated
	public float getSlotWidth() {
		return slotWidth;
	}

	@Generated
	public float getSlotX2() {
		return this.slotX;
	}

	@Generated
	public boolean isDirty() {
		return dirty;
	}

	@Generated
	public void setButtonId(int buttonId) {
		this.buttonId = buttonId;
	}

	@Generated
	public void setButtonText(String buttonText) {
		this.buttonText = buttonText;
	}

	@Generated
	public void setBaseX(int baseX) {
		this.baseX = baseX;
	}

	@Generated
	public void setBaseY(int baseY) {
		this.baseY = baseY;
	}

	@Generated
	public void setWidth(int iSlotWidthValue) {
		this.width = iSlotWidthValue;
	}

	@Generated
	public void setHeight(int h2) {
		this.height = h2;
	}

	@Generated
	public void setButtonTextTwo(String buttonTextTwo) {
		this.buttonTextTwo = buttonTextTwo;
	}

	@Generated
	public void setDirtyText(String dirtyText) {
		this.dirtyText = dirtyText;
	}

	@Generated
	public void setHoverEnabled(boolean hoverEnabled) {
		this.hoverEnabled = hoverEnabled;
	}

	@Generated
	public void setOffset(float offset) {
		this.offset = offset;
	}

	@Generated
	public void setSlotScale(float slotScale) {
		this.slotScale = slotScale;
	}

	@Generated
	public void setSlotAlpha(float slotAlpha) {
		this.slotAlpha = slotAlpha;
	}

	@Generated
	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	@Generated
	public void setActiveSlot(int activeSlot) {
		this.activeSlot = activeSlot;
	}

	@Generated
	public void setActiveItem(SlotContent activeItem) {

		this.activeItem = activeItem;
	}

	@Generated
	public void setItemStack(ItemHolder itemStack) {

		this.itemStack = itemStack;
	}

	@Generated
	public void setSlotWidth(float slotWidth) {
		this.slotWidth = slotWidth;
	}

	@Generated
	public void setSlotX(float slotX) {
		this.slotX = slotX;
	}

	@Generated
	public void setDirty(boolean dirty) {
		this.dirty = dirty;
	}
}
