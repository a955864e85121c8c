/*
 * Draws and drives a left/right option selector: a middle label between two arrow strips, each
 * arrowWidth wide, that steps through a string array of presets. A click that mousePressed accepts
 * for the whole strip goes to handleClick, which picks a direction by region; cycleNext or
 * cyclePrevious then wraps presetIndex and resets the label. In the settings-linked form, each
 * step is written to the game settings for its Options value and the index is read back, and
 * refresh resyncs from there. The standalone form keeps only its own index. The font and both text
 * colours must be set before the first drawButton call, which eases the hover texture and text
 * alpha over successive frames.
 */
package gui;

import lombok.Getter;
import lombok.Setter;

import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL13;
import net.minecraft.client.gui.Clickable;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.GameSettings.Options;
import fgm.ButtonIcon;
import fgm.GuiTextures;
import fgm.OptionSetter;

/**
 * Lombok generates a getter and setter for the fields of this class.
 */
@Getter
@Setter
public class PresetButton extends GuiButton implements Clickable, OptionSetter {
    protected int buttonId;
    protected String label;
    /**
     * Left edge of the middle label area, already moved right by arrowWidth; the left arrow strip
     * ends here.
     */
    protected int buttonX;
    protected int buttonY;
    protected int width;
    protected int height;
    protected int arrowWidth;
    protected ButtonIcon buttonSkin;
    protected RgbaColor idleColor;
    protected RgbaColor textColor;
    protected String buttonText;
    protected String buttonTextTwo;
    protected boolean hoverEnabled;
    @Setter
    @Getter 
    protected String[] presets;
    @Getter 
    @Setter 
    protected int presetIndex;
    @Getter
    @Setter
    protected Options style;
    /**
     * Layout Y before any scrolling; setScrollOffset always adds to this value, never to the
     * current position.
     */
    @Getter 
    private final float baseYFloat;
    @Getter 
    @Setter 
    private boolean linkedToSettings;
    /**
     * Text alpha: it rises toward 233 while hovered and falls back to the idle colour's alpha, and
     * it is cast to int when drawn.
     */
    @Getter @Setter float hoverScale;
    /**
     * Alpha of the active texture over the default one, eased between 0 and 1.
     */
    @Getter @Setter float hoverOffset;
    @Getter @Setter boolean hovered;
    /** The preset this button picks on a preset list, and whether it is the one picked. */
    protected int presetId;
    protected boolean selected;

    public PresetButton(int buttonId, int x, int y, int width,
            int height, int arrowWidth, Options style) {

        // GuiButton gets the shifted x, so its xPosition equals buttonX, which mousePressed relies
        // on.
        super(buttonId, x + arrowWidth, y, width,
                height, "");

        this.buttonId = buttonId;
        this.buttonX = x + arrowWidth;
        this.buttonY = y;
        this.width = width;
        this.height = height;
        this.arrowWidth = arrowWidth;
        this.style = style;
        this.presets = Minecraft.getMinecraft().gameSettings.getOptionKeys(style);
        // The label is the option key at the current setting index, so it matches what the
        // settings hold.
        this.label = presets[Minecraft.getMinecraft().gameSettings.getOptionIndex(style)];
        this.baseYFloat = y;
        this.presetIndex = Minecraft.getMinecraft().gameSettings.getOptionIndex(style);
        linkedToSettings = true;
    }

    /**
     * Standalone variant that never touches settings; presets must be non-empty and startIndex must
     * index into it.
     */
    public PresetButton(int buttonId, int x, int y,
                        int width, int height, int arrowWidth,
                        String[] presets, int startIndex) {
        super(buttonId, x + arrowWidth, y, width, height, "");

        this.buttonId = buttonId;
        this.buttonX = x + arrowWidth;
        this.buttonY = y;
        this.width = width;
        this.height = height;
        this.arrowWidth = arrowWidth;
        this.linkedToSettings = false;
        this.presets = presets;
        this.label = presets[startIndex];
        this.baseYFloat = y;
        this.presetIndex = startIndex;
    }

    @Override
    public void drawButton(Minecraft client, int mouseX, int mouseY) {
        Drawer.bindTexture(GuiTextures.SETTINGS_BUTTON_SELECTOR_DEFAULT, GL13.GL_CLAMP_TO_BORDER);
        Drawer.drawTexture(buttonX - arrowWidth, buttonY, width + arrowWidth + arrowWidth, height);

        // The active texture is blended in at hoverOffset, so it fades in and out over frames
        // instead of switching at once.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, hoverOffset);
        Drawer.bindTexture(GuiTextures.BUTTON_SELECTOR_ACTIVE, GL13.GL_CLAMP_TO_BORDER);
        Drawer.drawTexture(buttonX - arrowWidth, buttonY, width + arrowWidth + arrowWidth, height);

        // Resets the tint to opaque white so later drawing is not faded.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

        float xStart = 0.0F;

        if (!linkedToSettings) {
            xStart = width / 2.0F - buttonSkin.getFontContainer().getStringWidth(label);
        }

        // The hover test covers the whole strip, both arrows included.
        if (isMouseOver(mouseX, mouseY, buttonX - arrowWidth, buttonY, width + arrowWidth + arrowWidth, height)
                && hoverEnabled) {
            hoverOffset = AnimationUtil.moveToward(hoverOffset, 1.0F, 0.07F, 0.06F);
            hoverScale = AnimationUtil.moveToward(hoverScale, 233.0F, 0.08F, 0.06F);

            Drawer.drawString(buttonSkin.getFontContainer(),
                    label,
                    buttonX + (width / 2.0F - Dimens.scale(buttonSkin.getFontContainer().getStringWidth(label))),
                    buttonY + Dimens.scale(9.0F),
                    Dimens.scale(2.0F),
                    textColor.withAlpha((int) hoverScale).getRGB());

            // Play the hover sound only once per hover
            if (!hovered) {
                playHover();
                hovered = true;
            }

        } else {
            hoverOffset = AnimationUtil.moveToward(hoverOffset, 0.0F, -0.07F, -0.06F);
            hoverScale = AnimationUtil.moveToward(hoverScale, getIdleColor().getAlpha(), -0.1F, -0.08F);

            Drawer.drawString(buttonSkin.getFontContainer(),
                    label,
                    buttonX + (width / 2.0F - Dimens.scale(buttonSkin.getFontContainer().getStringWidth(label))),
                    buttonY + Dimens.scale(9.0F),
                    Dimens.scale(2.0F),
                    getIdleColor().withAlpha((int) hoverScale).getRGB());
            // Clearing the flag here makes the sound play again on the next entry.
            hovered = false;

        }
    }

    public boolean isMouseOver(int mouseX, int mouseY,
                               int x, int y,
                               int width, int height) {

        // Half-open bounds: with x 10 and width 116, points 10 to 125 are inside and 126 is not.
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    public void cycleNext() {
        presetIndex++;

        // Wraps forward: with 3 presets, index 2 becomes 3 and then 0.
        if (presetIndex >= presets.length) {
            presetIndex = 0;
        }

        if (linkedToSettings) {
            Minecraft.getMinecraft().gameSettings.setOptionIndex(style, presetIndex);
            // The index is read back, so presetIndex and the label follow whatever the settings
            // actually stored.
            presetIndex = Minecraft.getMinecraft().gameSettings.getOptionIndex(style);
        }

        label = presets[presetIndex];
    }

    public void cyclePrevious() {
        presetIndex--;

        // Wraps backward: index 0 becomes -1 and then the last index.
        if (presetIndex < 0) {
            presetIndex = presets.length - 1;
        }

        if (linkedToSettings) {
            Minecraft.getMinecraft().gameSettings.setOptionIndex(style, presetIndex);
            presetIndex = Minecraft.getMinecraft().gameSettings.getOptionIndex(style);
        }

        label = presets[presetIndex];
    }

    /**
     * Returns 2 for the right strip, 3 for the middle and 1 for anything else; each case steps the
     * preset.
     */
    public int handleClick(int mouseX, int mouseY) {

        // Arrow area to the right of the button
        if (isMouseOver(mouseX, mouseY, buttonX + width, buttonY, arrowWidth, height)) {
            cycleNext();
            return 2;
        }

        // Checked after the right strip, which starts at buttonX + width, so the two regions never
        // overlap.
        if (isMouseOver(mouseX, mouseY, buttonX, buttonY, width, height)) {
            cycleNext();
            return 3;
        }

        // Anything else (the arrow area on the left) steps back
        cyclePrevious();
        // Also reached for points outside the whole control, so a stray call steps back.
        return 1;
    }

    @Override
    public boolean mousePressed(Minecraft client, int mouseX, int mouseY) {
        // Accepts only when enabled and visible, over the full strip from xPosition - arrowWidth
        // to xPosition + width + arrowWidth.
        return enabled
                && visible
                && mouseX >= xPosition - arrowWidth
                && mouseY >= yPosition
                && mouseX < xPosition
                + width
                + arrowWidth
                && mouseY < yPosition + height;
    }

    public void setScrollOffset(float yPos) {
        // Both yPosition, used by mousePressed, and buttonY, used for drawing and handleClick,
        // must move together. The int cast truncates: 40 + -12.5 gives 27.
        this.yPosition = (int)(baseYFloat + yPos);
        
        this.buttonY = (int)(baseYFloat + yPos);
    }


	@Override
	public void refresh() {
		
		// Uses style, which only the settings-linked constructor sets.
		label = presets[Minecraft.getMinecraft().gameSettings.getOptionIndex(style)];

		presetIndex = Minecraft.getMinecraft().gameSettings.getOptionIndex(style);
		
	}

    // The option screens set the option's parts under these names: the font, the idle and hover
    // text colours and whether the selector reacts to the mouse.
    public Options getOption() {
        return style;
    }

    public void setFont(ButtonIcon font) {
        buttonSkin = font;
    }

    public void setTooltip(RgbaColor color) {
        idleColor = color;
    }

    public void setHoverSound(RgbaColor color) {
        textColor = color;
    }

    public void setTextColour(RgbaColor color) {
        idleColor = color;
    }

    public void setHoverTextColour(RgbaColor color) {
        textColor = color;
    }

    public void setCentered(boolean enabled) {
        hoverEnabled = enabled;
    }

    /**
     * hoverEnabled only gates the hover branch of drawButton: when false, the text stays at the
     * idle colour and no hover sound plays, but clicks still work.
     */
    public void setEnabled(boolean enabled) {
        hoverEnabled = enabled;
    }
}
