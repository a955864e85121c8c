/*
 * Draws a rectangular button whose colour and label depend on cursor position and on whether the
 * player's wallet balance covers its cost. Each drawButton call re-checks the balance and updates
 * affordable and hoverText. The press-sound callback reads those values, so it reflects the most
 * recent frame. Hover and press sounds come from the "starwars" resource namespace.
 */
package gui;

import lombok.Getter;
import lombok.Setter;

import org.lwjglx.opengl.GL11;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.util.ResourceLocation;
import net.minecraft.client.audio.SoundHandler;
import fgm.ButtonIcon;

@Getter
@Setter
public class CostButton extends GuiButton {
	protected int buttonId;
    protected String hoverText;
    protected String statusText;
    protected String buttonTextTwo;
    protected int posX;
    protected int posY;
    protected int baseY;
    protected int height;
    protected boolean visible;
    protected ButtonIcon buttonStyle;
    protected ButtonStyle modalFlag;
    protected ButtonStyle keyFloat;
    protected int width;
    protected int height2;
    protected int scale;
    protected int actionSlot;
    /**
     * With the default of 0, the button locks only when the balance is below zero.
     */
    private int cost = 0;
    protected String pressSound;
    protected String keyTextAlt;
    protected boolean hoverEnabled;
    protected boolean focused;
    /**
     * Starts true, so the press sound can play before the first draw has checked the balance.
     */
    private boolean affordable = true;
    float alpha;
    // set once the hover sound has been played, cleared when the cursor leaves
    boolean baseline;

    /**
     * Writes the enabled flag inherited from GuiButton.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * statusText keeps the original label, so the draw step can restore hoverText after showing
     * the locked message.
     */
    public CostButton(int id, String hoverText, int posX, int posY, int baseY, int height) {
        super(id, posX, posY, baseY, height, hoverText);
        this.buttonId = id;
        this.hoverText = hoverText;
        this.statusText = hoverText;
        this.posX = posX;
        this.posY = posY;
        this.baseY = baseY;
        this.height = height;
    }
    
    @Override
    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        // Highlighting needs both the cursor inside the box and the hoverEnabled flag. Otherwise the
        // plain colours are drawn and baseline is reset.
        if (contains(mouseX, mouseY, posX, posY, baseY, height) && hoverEnabled) {
        	// A price above the wallet balance locks the button, while an equal balance still
        	// counts as affordable. Setting affordable false here mutes both the hover and the click
        	// sound.
        	if(cost > PlayerData.get(mc.thePlayer).getBalance()) {
        		drawGradientRect(posX, posY, posX + baseY, posY + height, ButtonStyle.CANCEL_ALT.getColor(), ButtonStyle.CANCEL_ALT.getColor());
        		hoverText = "Недостаточно средств";
        		affordable = false;
        	} else {
        		drawGradientRect(posX, posY, posX + baseY, posY + height, ButtonStyle.HOVER.getColor(), ButtonStyle.HOVER.getColor());
        		hoverText = statusText;
        		affordable = true;
        	}
        	GL11.glEnable(GL11.GL_BLEND);
            // The x offset is half the box extent minus the scaled text width. With baseY 100 the
            // offset starts from 50 before that width is taken off.
            float subtraction = (baseY / 2.0F) - Dimens.height(buttonStyle.getFontContainer().getStringWidth(hoverText));
        	Drawer.drawString(buttonStyle.getFontContainer(), hoverText, subtraction + posX,  Dimens.height(13.0f) + posY, Dimens.height(2.0f), ButtonStyle.PRIMARY.getColor());
        	if(!baseline && !focused && affordable) {
        		Minecraft.getMinecraft().getSoundHandler().playSound(PositionedSoundRecord.create(new ResourceLocation("starwars:" + keyTextAlt), 1.0f));
        		baseline = true;
        	} 
        } 
        else {
        	if(cost > PlayerData.get(mc.thePlayer).getBalance()) {
        		drawGradientRect(posX, posY, posX + baseY, posY + height, ButtonStyle.CANCEL.getColor(), ButtonStyle.CANCEL.getColor());
        		hoverText = "Недостаточно средств";
        		affordable = false;
        	} else {
        		drawGradientRect(posX, posY, posX + baseY, posY + height, ButtonStyle.BASE.getColor(), ButtonStyle.BASE.getColor());
        		hoverText = statusText;
        		affordable = true;
        	}
        	GL11.glEnable(GL11.GL_BLEND);
            float subtraction = (baseY / 2.0F) - Dimens.height(buttonStyle.getFontContainer().getStringWidth(hoverText));
        	Drawer.drawString(buttonStyle.getFontContainer(), hoverText, subtraction + posX,  Dimens.height(13.0f) + posY, Dimens.height(2.0f), ButtonStyle.PRIMARY.getColor());
        	baseline=false;
        }
    }
    
    /**
     * Runs when the button is pressed and reuses the affordable value from the last draw. A locked
     * or focused button stays silent.
     */
    @Override
    public void func_146113_a(SoundHandler soundHandlerIn)
    {
    	if(!affordable) return;
        if (!focused)
            soundHandlerIn.playSound(PositionedSoundRecord.create(new ResourceLocation("starwars:" + pressSound), 1.0f));
    }

    /**
     * The box is half-open, with baseY used as its horizontal extent. For posX 10 and baseY 100, x
     * = 10 is inside and x = 110 is outside.
     */
    public boolean contains(int mouseX, int mouseY, int posX, int posY, int baseY, int height) {
        if (mouseX >= posX && mouseY >= posY && mouseX < posX + baseY && mouseY < posY + height) {
            return true;
        } else {
            return false;
        }
    }
}
