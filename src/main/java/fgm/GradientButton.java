package fgm;

import lombok.Getter;
import lombok.Setter;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.Minecraft;
import gui.Dimens;
import gui.Drawer;
import gui.AnimationUtil;
import gui.RgbaColor;

/**
 * Button with its own position, label styles and an animated hover highlight.
 */
@Getter
@Setter
public class GradientButton extends GuiButton {
    protected int buttonId;
    
    protected String displayString;
    
    protected int baseX;
    
    protected int baseY;
    
    protected int width;
    
    protected int height;
    
    protected boolean pressed;
    
    protected ButtonIcon icon;
    
    protected RgbaColor style;
    
    protected RgbaColor labelStyle;
    
    protected int actionSlot;
    
    protected int activeSlot;
    
    protected int slotOffsetX;
    
    protected int slotOffsetY;
    
    protected final float originX;
    
    protected final float originY;
    
    protected String caption;
    
    protected String tooltip;
    
    protected boolean hoverable;
    
    float alpha;
    
    boolean hoverSoundPlayed;
    
    boolean focused;
    
    public GradientButton(int id, String displayString, int x, int y, int width, int height) {
        super(id, x, y, width, height, displayString);
        buttonId = id;
        this.displayString = displayString;
        baseX = x;
        baseY = y;
        this.width = width;
        this.height = height;
        // Start position fixed at construction; shiftBy offsets from it.
        originX = x;
        originY = y;
    }
    
    @Override
    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        if (!visible)
            return;
        
        // Highlighted state eases the label alpha up; otherwise it eases back to the style's target.
        if ((isPointInside(mouseX, mouseY, baseX, baseY, width, height) && hoverable) || focused) {
            // Pressed buttons skip the background and draw only the label.
            if (!pressed)
                drawGradientRect(baseX, baseY, baseX + width, baseY + height, 0xC0BABABA, 0xD0BABABA);
            
            alpha = AnimationUtil.moveToward(alpha, 233.0f, 0.08f, 0.06f);
            Drawer.drawString(icon.getFontContainer(), displayString, baseX, baseY + Dimens.scale(8.0f), Dimens.scale(2.0f),
                    labelStyle.withAlpha((int) alpha).getColor());
            // Plays the hover sound once per entry into the highlighted state; the else branch
            // clears the flag on leaving.
            if (!hoverSoundPlayed) {
                playHover();
                hoverSoundPlayed = true;
            }
        } else {
            if (!pressed)
                drawGradientRect(baseX, baseY, baseX + width, baseY + height, 0xC0696969, 0xD0696969);
            
            alpha = AnimationUtil.moveToward(alpha, getStyle().getAlpha(), -0.1f, -0.08f);
            Drawer.drawString(icon.getFontContainer(), displayString, baseX, baseY + Dimens.scale(8.0f), Dimens.scale(2.0f),
                    labelStyle.withAlpha((int) alpha).getColor());
            hoverSoundPlayed = false;
        }
        
    }
    
    /**
     * Half-open bounds: the left and top edges count as inside, the right and bottom do not, so x
     * 10 with width 20 covers 10 through 29.
     */
    public boolean isPointInside(int pointX, int pointY, int left, int top, int boxWidth, int boxHeight) {
        return pointX >= left && pointY >= top && pointX < left + boxWidth && pointY < top + boxHeight;
    }
    
    public boolean isMouseOver(int mouseX, int mouseY) {
        return mouseX >= getBaseX() && mouseY >= getBaseY() && mouseX < getBaseX() + width && mouseY < getBaseY() + height;
    }
    
    /**
     * Offsets are measured from the final originY, not the current baseY, so repeated calls set an
     * absolute shift instead of piling up: originY 40 with shiftBy(5.5f) always gives 45. The
     * inherited yPosition is kept equal to baseY.
     */
    public void shiftBy(float offset) {
        baseY = (int) (originY + offset);
        this.yPosition = (int) (originY + offset);
    }
}
