/*
 * Draws a red textured menu button, with a gradient strip and a white label over it, and tracks
 * whether the pointer is over it. Each constructor passes the box to GuiButton and also keeps its
 * own copy in this class's fields, which the drawing and hit tests read. Each call to drawButton
 * tests the mouse against that stored box, picks the frame tint from the result and plays the
 * hover sound once each time the pointer enters. Setters change the stored geometry and look,
 * which take effect at the next draw, and the action is only stored here.
 */
package fgm;

import lombok.Getter;
import lombok.Setter;

import org.lwjglx.opengl.GL11;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.Minecraft;
import gui.Dimens;
import gui.Drawer;
import gui.RgbaColor;

public class RedButton extends GuiButton{
    protected int buttonId;
    protected String buttonText;
    protected String buttonTextTwo;
    protected int baseX;
    protected int baseY;
    /**
     * These fields, and visible and enabled below, hide any same-named fields in GuiButton, so
     * getWidth, getHeight and drawButton read only this class's copies.
     */
    protected int width;
    protected int height;
    protected boolean focused;
    protected RgbaColor buttonSkin;
    protected RgbaColor buttonStyle;
    protected int textSlot;
    protected int iconSlotAlt;
    protected int keySlot;
    protected int hoverSlot;
    /**
     * Despite its name, scale is used as an alpha, for both the gradient strip and the label, and
     * defaults to fully opaque.
     */
    protected float scale = 1.0f;
    protected String hoverTexture;
    protected String pressedTexture;
    /**
     * Both flags start false, and drawButton takes its hover branch only when enabled is true, so
     * a button needs setEnabled(true) before it highlights or plays a sound.
     */
    protected boolean visible;
    protected boolean enabled;
    @Getter
    protected Runnable action;
    @Getter
    @Setter
    private float textOffsetY;
    @Getter
    @Setter
    private ButtonIcon font = ButtonIcon.FONT_RobotoMedium_16;
    @Getter
    @Setter
    float alpha;
    /**
     * Holds whether the pointer was over the button on the previous draw. The else branch clears
     * it, so the hover sound plays again on the next entry.
     */
    boolean hovered;
    @Getter
    @Setter
    float hoverScale = 1.0f;
    /**
     * Unlike the other constructor, this one replaces the default font with the one given.
     */
    public RedButton(int buttonId, String buttonText, ButtonIcon font, int baseX, int baseY, int baseWidth, int baseHeight) {
        super(buttonId, baseX, baseY, baseWidth, baseHeight, buttonText);
        this.buttonId = buttonId;
        this.buttonText = buttonText;
        this.font = font;
        this.baseX = baseX;
        this.baseY = baseY;
        this.width = baseWidth;
        this.height = baseHeight;
    }
    public RedButton(int buttonId, String buttonText, int baseX, int baseY, int baseWidth, int baseHeight) {
        super(buttonId, baseX, baseY, baseWidth, baseHeight, buttonText);
        this.buttonId = buttonId;
        this.buttonText = buttonText;
        this.baseX = baseX;
        this.baseY = baseY;
        this.width = baseWidth;
        this.height = baseHeight;
    }
    @Override
    public void drawButton(Minecraft mc, int mouseX, int mouseY){
        // The test is half-open, so with baseX 10 and width 100 the pointer counts as over for x
        // from 10 to 109.
        if (isMouseOver(mouseX, mouseY, baseX, baseY, width, height) && enabled){
            TextureManager.bindTexture("buttons_red_ob", GuiTextures.BUTTONS_RED_OB);
            Drawer.drawQuad(getBaseX(), getBaseY(), width,height, 1,1,1,1);
            GL11.glEnable(GL11.GL_BLEND);
            // play the hover sound only once when the cursor enters
            if (!hovered) {
                playHover();
                hovered = true;
            }
        } else {
            TextureManager.bindTexture("buttons_red_ob", GuiTextures.BUTTONS_RED_OB);
            Drawer.drawQuad(getBaseX(), getBaseY(), width,height, 0.9f,0.9f,0.9f,1);
            GL11.glEnable(GL11.GL_BLEND);
            hovered = false;
        }
        // Drawn after the frame so it lies over it, inset by scaled margins on each side, with its
        // alpha taken from scale.
        TextureManager.bindTexture("buttons_red_gradient", GuiTextures.BUTTONS_RED_GRADIENT);
        Drawer.drawQuad(getBaseX() + Dimens.getScaled(126),getBaseY() + Dimens.getScaled(8), width - Dimens.getScaled(251), height - Dimens.getScaled(16), 1,1,1,scale);
        // The offset is relative to baseX and equals half the width minus the scaled string width
        // times hoverScale. For example, with width 200, a scaled string width of 40 and
        // hoverScale 1, the result is 100 - 40 = 60, so the text starts at baseX + 60.
        float buttonTextPos = width / 2f -
                Dimens.getScaled(font.getFontContainer().getStringWidth(buttonText))
                * hoverScale;
        // textOffsetY shifts the label vertically, and the text alpha follows scale.
        Drawer.drawString(font.getFontContainer(),buttonText,baseX + buttonTextPos,baseY + Dimens.getScaled(13) + textOffsetY,Dimens.getScaled(2.0F),new RgbaColor(255,255,255,scale).getColor());
    }
    /**
     * Runs the same half-open test as isMouseOver through the getters and leaves the hovered flag
     * alone. The no-argument isHovered instead reports that flag as of the last draw.
     */
    public boolean isHovered(int mouseX, int mouseY) {
        return mouseX >= this.getBaseX()
                && mouseY >= this.getBaseY()
                && mouseX < this.getBaseX() + this.width
                && mouseY < this.getBaseY() + this.height;
    }
    public boolean isMouseOver(int mouseX, int mouseY, int x, int y, int width, int height) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    public int getButtonId() {
        return buttonId;
    }
    
    public String getButtonText() {
        return buttonText;
    }
    
    public String getButtonTextTwo() {
        return buttonTextTwo;
    }
    
    public int getBaseX() {
        return baseX;
    }
    
    public int getBaseY() {
        return baseY;
    }
    
    public int getWidth() {
        return width;
    }
    
    public int getHeight() {
        return height;
    }
    
    public boolean isFocused() {
        return focused;
    }
    
    public RgbaColor getButtonSkin() {
        return buttonSkin;
    }
    
    public RgbaColor getButtonStyle() {
        return buttonStyle;
    }
    
    public int getTextSlot() {
        return textSlot;
    }
    
    public int getIconSlotAlt() {
        return iconSlotAlt;
    }
    
    public int getKeySlot() {
        return keySlot;
    }
    
    public int getHoverSlot() {
        return hoverSlot;
    }

    public boolean isHovered() {
        return hovered;
    }
    
    public float getScale() {
        return scale;
    }
    
    public String getHoverTexture() {
        return hoverTexture;
    }
    
    public String getPressedTexture() {
        return pressedTexture;
    }
    
    public boolean isVisible() {
        return visible;
    }
    
    public boolean isEnabled() {
        return enabled;
    }
    
    public void setButtonId(int id) {
        this.buttonId = id;
    }
    
    /**
     * Only this class's baseX changes, and GuiButton keeps the x it was given in the constructor.
     */
    public void setBaseXValue(int v) {
        this.baseX = v;
    }
    
    public void setButtonText(String s) {
        this.buttonText = s;
    }
    
    public void setButtonTextTwo(String s) {
        this.buttonTextTwo = s;
    }
    
    public void setBaseY(int y) {
        this.baseY = y;
    }
    
    public void setWidth(int w) {
        this.width = w;
    }
    
    public void setHeight(int h) {
        this.height = h;
    }
    
    public void setFocused(boolean b) {
        this.focused = b;
    }
    
    public void setButtonSkin(RgbaColor s) {
        this.buttonSkin = s;
    }
    
    public void setButtonStyle(RgbaColor s) {
        this.buttonStyle = s;
    }
    
    public void setTextSlot(int t) {
        this.textSlot = t;
    }
    
    public void setIconSlotAlt(int i) {
        this.iconSlotAlt = i;
    }
    
    public void setKeySlot(int k) {
        this.keySlot = k;
    }
    
    public void setHoverSlot(int h) {
        this.hoverSlot = h;
    }

    public void setHovered(boolean b) {
        this.hovered = b;
    }

    /**
     * Nothing in this class runs the stored Runnable, so callers must fetch it with getAction and
     * invoke it themselves.
     */
    public void setAction(Runnable a) {
        this.action = a;
    }

    public void setVisible(boolean b) {
        this.visible = b;
    }
    
    public void setEnabled(boolean b) {
        this.enabled = b;
    }
    
    /**
     * Because scale acts as an alpha, a value of 0 hides the gradient and label, while the frame
     * quad stays opaque.
     */
    public void setScale(float s) {
        this.scale = s;
    }
    
    public void setHoverTexture(String h) {
        this.hoverTexture = h;
    }
    
    public void setPressedTexture(String p) {
        this.pressedTexture = p;
    }
}
