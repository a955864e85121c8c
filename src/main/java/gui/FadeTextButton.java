package gui;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.audio.SoundHandler;
import fgm.ButtonIcon;

public class FadeTextButton 
extends GuiButton
{
    protected int buttonId;
    protected String buttonText;
    protected int baseX;
    protected int baseY;
    protected int width;
    protected int height;
    protected boolean visible;
    protected ButtonIcon font;
    protected RgbaColor buttonSkin;
    protected RgbaColor renderer;
    protected int Scale;
    protected int Color2;
    protected int Color3;
    protected int Color4;
    protected String buttonTextTwo;
    protected String keyText;
    protected boolean hoverEnabled;
    protected boolean pressed;
    float alpha;
    boolean hoverSoundPlayed;
    
    public FadeTextButton(int id, String text, int x, int y, int w, int h) {
        super(id, x, y, w, h, text);
        buttonId = id;
        buttonText = text;
        baseX = x;
        baseY = y;
        width = w;
        height = h;
    }
    
    @Override
    public void drawButton(Minecraft mc, int mouseX, int mouseY)
    {
    	
    	String text = buttonText;
    	// Horizontal offset from baseX where the label starts: half the button width, using
    	// integer division, minus the scaled text width. A width of 200 and a scaled width of 40
    	// give 60.
    	float labelOffset = this.width/2 - Dimens.getScale(font.getFontContainer().getStringWidth(text));

    	// Hover styling needs the pointer inside the rectangle, the hoverEnabled flag set and the GUI
    	// not hidden. Failing any of these takes the else branch.
    	if (this.isMouseOver(mouseX, mouseY, baseX, baseY, this.width, this.height) && hoverEnabled && !ModalState.open) {
            if (!visible) {
            	drawGradientRect(baseX, baseY, baseX + width, baseY + height, -1061504326, -793068870);
            }
            // fade the label alpha towards its target
            alpha = AnimationUtil.moveToward(alpha, renderer.getAlpha(), 0.08F, 0.06F);
            // A pressed button always draws its label in solid white, ignoring the faded alpha.
            if (pressed) {
            	Drawer.drawString(font.getFontContainer(), buttonText, baseX + labelOffset, baseY + Dimens.getScale(14.0F), Dimens.getScale(2.0F), Colors.WHITE.getRGB());
            } else {
            	// The float alpha is truncated to int here, so 127.9 renders as 127.
            	Drawer.drawString(font.getFontContainer(), buttonText, baseX + labelOffset, baseY + Dimens.getScale(14.0F), Dimens.getScale(2.0F), renderer.withAlpha((int) alpha).getRGB());
            }
            // The hover sound plays once per hover entry and never while pressed. The else branch
            // clears the flag, so leaving and re-entering plays it again.
            if (!hoverSoundPlayed && !pressed)
            {
            	playHover();
            	hoverSoundPlayed = true;
            }
        } else {
            if (!visible) {
            	drawGradientRect(baseX, baseY, baseX + width, baseY + height, -1066833559, -798398103);
            }
            // Outside hover the fade uses negative steps and the buttonSkin alpha, while hover
            // uses the renderer's alpha.
            alpha = AnimationUtil.moveToward(alpha, getButtonSkin().getAlpha(), -0.1F, -0.08F);
            if (pressed) {
            	Drawer.drawString(font.getFontContainer(), buttonText, baseX + labelOffset, baseY + Dimens.getScale(14.0F), Dimens.getScale(2.0F), Colors.WHITE.getRGB());
            } else {
            	Drawer.drawString(font.getFontContainer(), buttonText, baseX + labelOffset, baseY + Dimens.getScale(14.0F), Dimens.getScale(2.0F), renderer.withAlpha((int) alpha).getRGB());
            }
            hoverSoundPlayed = false;
        }
    }
    
    @Override
    public void func_146113_a(SoundHandler soundHandler)
    {
        // No press sound while already pressed or while the GUI is hidden.
        if (!pressed && !ModalState.open) {
        	soundHandler.playSound(PositionedSoundRecord.create(soundPress, 1.0F));
        }
    }
    
    public boolean isMouseOverPoint(int mouseX, int mouseY)
    {
        // Left and top edges count as inside, right and bottom do not. With baseX 10 and width 20,
        // x from 10 to 29 matches and 30 does not.
        return mouseX >= getBaseX() && mouseY >= getBaseY() && mouseX < getBaseX() + width && mouseY < getBaseY() + height;
    }
    
    public boolean isMouseOver(int mouseX, int mouseY, int x, int y, int w, int h)
    {
    	// Same edge rule against an explicit rectangle: (mouseX, mouseY) is the point, (x, y) the origin,
    	// and w and h the size.
    	return mouseX >= x && mouseY >= y && mouseX < x + w && mouseY < y + h;
    }

	public int getButtonId() {
		return buttonId;
	}

	public String getButtonText() {
		return buttonText;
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

	public boolean isVisible() {
		return visible;
	}

	public ButtonIcon getFont() {
		return font;
	}

	public RgbaColor getButtonSkin() {
		return buttonSkin;
	}

	public RgbaColor getRenderer() {
		return renderer;
	}

	public int getScale() {
		return Scale;
	}

	public int getColor2() {
		return Color2;
	}

	public int getColor3() {
		return Color3;
	}

	public int getColor4() {
		return Color4;
	}

	public String getButtonTextTwo() {
		return buttonTextTwo;
	}

	public String getKeyText() {
		return keyText;
	}

	public boolean isHoverEnabled() {
		return hoverEnabled;
	}

	public boolean isPressed() {
		return pressed;
	}

	public float getAlpha() {
		return alpha;
	}

	public boolean isHoverSoundPlayed() {
		return hoverSoundPlayed;
	}

	public void setButtonId(int buttonId) {
		this.buttonId = buttonId;
	}

	public void setButtonText(String buttonText) {
		this.buttonText = buttonText;
	}

	public void setBaseX(int baseX) {
		this.baseX = baseX;
	}

	public void setBaseY(int baseY) {
		this.baseY = baseY;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public void setFont(ButtonIcon font) {
		this.font = font;
	}

	public void setButtonSkin(RgbaColor buttonSkin) {
		this.buttonSkin = buttonSkin;
	}

	public void setRenderer(RgbaColor renderer) {
		this.renderer = renderer;
	}

	public void setScale(int scale) {
		Scale = scale;
	}

	public void setColor2(int color2) {
		Color2 = color2;
	}

	public void setColor3(int color3) {
		Color3 = color3;
	}

	public void setColor4(int color4) {
		Color4 = color4;
	}

	public void setButtonTextTwo(String buttonTextTwo) {
		this.buttonTextTwo = buttonTextTwo;
	}

	public void setKeyText(String keyText) {
		this.keyText = keyText;
	}

	public void setHoverEnabled(boolean hoverEnabled) {
		this.hoverEnabled = hoverEnabled;
	}

	public void setPressed(boolean pressed) {
		this.pressed = pressed;
	}

	public void setAlpha(float alpha) {
		this.alpha = alpha;
	}

	public void setHoverSoundPlayed(boolean hoverSoundPlayed) {
		this.hoverSoundPlayed = hoverSoundPlayed;
	}
    
}
