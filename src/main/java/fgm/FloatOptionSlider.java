/*
 * Draws a horizontal slider bound to one float game option and keeps its position as a normalized
 * value between 0 and 1. On press and while dragging, the cursor position becomes that value,
 * which is written back to the game settings and saved straight away. drawButton draws the track,
 * a hover fade, the numeric value and finally the knob, and it ends a drag once the cursor leaves
 * a margin around the slider. Render distance is handled differently inside a world: pressing or
 * dragging opens a warning modal and leaves the setting as it is. refresh reloads the value from
 * the settings, and setScrollOffset moves the slider vertically from its starting y.
 */
package fgm;

import lombok.Getter;
import lombok.Setter;

import org.lwjglx.opengl.GL11;
import net.minecraft.client.Minecraft;
import gui.Dimens;
import gui.Drawer;
import gui.ModalState;
import gui.AnimationUtil;
import gui.Colors;
import gui.RgbaColor;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.settings.GameSettings.Options;

@Setter
@Getter
public class FloatOptionSlider extends GuiButton implements OptionSetter {

    protected int buttonId;
    protected String displayTitle;
    protected int posX;
    protected int posY;
    protected int sliderWidth;
    protected int sliderHeight;

    /**
     * Stored and exposed only through the Lombok accessors; no drawing code here reads it.
     */
    protected ButtonIcon font;
    /**
     * Filled by setTooltip, while secondaryIcon is filled by setHoverSound; neither colour is read
     * by the drawing code shown.
     */
    protected RgbaColor icon;
    protected RgbaColor secondaryIcon;
    protected String displayLabel;
    protected String buttonText;
    protected boolean enabled;

    private final String optionName;

    /**
     * Kept in the range 0 to 1 by clamping on every press and drag, and seeded from the saved
     * setting through normalizeValue.
     */
    public float sliderValue;

    public boolean dragging;

    private final Options action;

    /**
     * The y given to the constructor, which setScrollOffset uses as the base so offsets never
     * build up on each other.
     */
    private final float initialY;

    float offset;

    /**
     * Edge flag so the hover sound plays once per entry instead of once per frame.
     */
    boolean wasHovered;

    /**
     * Opacity of the active knob overlay, eased toward 1 while hovered and toward 0 otherwise.
     */
    float alpha;

    public FloatOptionSlider(int buttonId, String displayTitle, int positionX, int positionY, int width, int height, Options action) {
        super(buttonId, positionX, positionY, width, height, "");

        this.buttonId = buttonId;
        this.displayTitle = displayTitle;
        this.posX = positionX;
        this.posY = positionY;
        this.sliderWidth = width;
        this.sliderHeight = height;
        this.optionName = I18n.format(action.getEnumString());

        // Reads the current setting so the knob starts where the saved option is.
        this.sliderValue = action.normalizeValue(Minecraft.getMinecraft().gameSettings.getOptionFloatValue(action));
        this.action = action;
        this.initialY = positionY;
    }

    @Override
    public void drawButton(Minecraft client, int mouseX, int mouseY) {

        Drawer.drawTexture(GuiTextures.SETTINGS_SLIDER_LINE, this.posX, this.posY + this.sliderHeight / 2 - Dimens.getValue(1f), this.sliderWidth, this.sliderHeight / 4);
        if (this.hovered(mouseX, mouseY, this.posX, this.posY, this.sliderWidth, this.sliderHeight) && enabled) {

            alpha = AnimationUtil.moveToward(alpha, 1, 0.06f, 0.04f);

            // No sound while dragging, so sliding back over the track is silent.
            if (!wasHovered) {
                if (!dragging) {
                    this.playHover();
                }
                wasHovered = true;
            }
        } else {

            alpha = AnimationUtil.moveToward(alpha, 0, -0.06f, -0.04f);

            wasHovered = false;
        }

        // Dragging stops once the cursor leaves the slider with some margin
        if (!this.hovered(mouseX, mouseY, this.posX - (int) Dimens.getValue(8f), this.posY - (int) Dimens.getValue(8f), this.sliderWidth + (int) Dimens.getValue(16f), this.sliderHeight + (int) Dimens.getValue(16f)) && dragging) {

            // The margin is 8 scaled units on each side, so small overshoots while dragging keep
            // the drag alive.
            dragging = false;
        }

        // The denormalized value is cut to an int; for example 7.9 shows as "7".
        String sliderText = String.valueOf((int) this.action.denormalizeValue(this.sliderValue));

        // Pad short values so they line up with longer ones
        if (sliderText.length() == 2) {
            sliderText = "   " + sliderText;
        } else if (sliderText.length() == 1) {
            // Six spaces for one digit and three for two, so "8" becomes six spaces and then 8 and
            // lines up with three-digit values.
            sliderText = "      " + sliderText;
        }

        Drawer.drawString(
                ButtonIcon.FONT_EuropeNormal.getFontContainer(),
                sliderText,
                this.posX + Dimens.getValue(180f),
                this.posY + Dimens.getValue(23f),
                Dimens.getValue(2f),
                Colors.VALUE_TEXT.getRgb()
        );

        // Calls the three-argument override, which draws the knob over the track and text; it does
        // not change the value.
        this.mouseDragged(client, mouseX, mouseY);
    }

    public void drawHover(int mouseX, int mouseY) {

        if (this.hovered(mouseX, mouseY, this.posX, this.posY, this.sliderWidth, this.sliderHeight)) {
            TextureManager.bindTexture("modals_bg", GuiTextures.MODALS_BG);

            Drawer.drawQuad(
                    (double) (mouseX - Dimens.getValue(750f)),
                    (double) mouseY,
                    (double) Dimens.getValue(750f),
                    (double) Dimens.getValue(200f),
                    0.9f,
                    0.9f,
                    0.9f,
                    1f
            );

            Drawer.drawString(
                    ButtonIcon.FONT_EuropeNormal_14.getFontContainer(),
                    "Осторожно, настройка сильно влияет на производительность",
                    mouseX - Dimens.getValue(750f) + Dimens.getValue(375f - ButtonIcon.FONT_EuropeNormal_14.getFontContainer().getStringWidth("Осторожно, настройка сильно влияет на производительность")),
                    mouseY + Dimens.getValue(80f),
                    Dimens.getValue(2f),
                    Colors.MODAL_TEXT.getRgb()
            );

            Drawer.drawString(
                    ButtonIcon.FONT_EuropeNormal_14.getFontContainer(),
                    "Если у вас слабый компьютер, советуем либо оставить, либо уменьшить дальность прорисовки",
                    mouseX - Dimens.getValue(750f) + Dimens.getValue(375f - ButtonIcon.FONT_EuropeNormal_14.getFontContainer().getStringWidth("Если у вас слабый компьютер, советуем либо оставить, либо уменьшить дальность прорисовки")),
                    mouseY + Dimens.getValue(80f + ButtonIcon.FONT_EuropeNormal_14.getFontContainer().getHeight() * 2.1f),
                    Dimens.getValue(2f),
                    Colors.MODAL_TEXT.getRgb()
            );
        }
    }

    public boolean hovered(int mouseX, int mouseY, int xPosition, int yPosition, int width, int height) {

        return mouseX >= xPosition
                && mouseY >= yPosition
                && mouseX < xPosition + width
                && mouseY < yPosition + height;
    }

    public void mouseDragged(int mouseX, int mouseY, int mouseButton, long time) {
        // Render distance opens the warning modal instead of being changed directly
        if (Minecraft.getMinecraft().theWorld != null && getAction() == Options.RENDER_DISTANCE && dragging) {
            Modals.renderDistanceWarning.setVisible(true);
            ModalState.open = true;
            return;
        }

        if (this.visible && this.dragging) {
            // Four pixels are inset on each side; with xPosition 100, width 200 and mouseX 196 the
            // result is (196 - 104) / 192, about 0.48.
            sliderValue = (float) (mouseX - (this.xPosition + 4)) / (this.sliderWidth - 8);
            if (sliderValue < 0) {
                sliderValue = 0;
            }

            if (sliderValue > 1) {
                sliderValue = 1;
            }

            // Every drag event writes the option and saves the options file, not only the final
            // release.
            Minecraft.getMinecraft()
                    .gameSettings
                    .setOptionFloatValue(action, action.denormalizeValue(sliderValue));
            Minecraft.getMinecraft()
                    .gameSettings
                    .saveOptions();
        }
    }

    public void mouseReleased(int mouseX, int mouseY, int mouseButton) {
        this.dragging = false;
    }

    @Override
    public int getHoverState(boolean isHovering) {
        // Returning 0 for every state means the base button texture state is never used for hover.
        return 0;
    }

    @Override
    protected void mouseDragged(Minecraft client, int mouseX, int mouseY) {
        if (this.visible) {

            // The knob is one sixteenth of the width, and its left edge moves over width minus
            // knobWidth; with width 160 the knob is 10 wide, and a value of 0.5 puts it 75 from
            // the left edge.
            float knobWidth = this.sliderWidth / 16f;

            Drawer.drawTexture(GuiTextures.SETTINGS_TOGGLE_CIRCLE_DEFAULT, this.xPosition + this.sliderValue * (this.sliderWidth - knobWidth), this.yPosition, knobWidth, this.sliderHeight);

            // Tints the active texture by alpha so it fades in over the default knob drawn just
            // before.
            GL11.glColor4f(1f, 1f, 1f, alpha);

            Drawer.drawTexture(GuiTextures.SETTINGS_TOGGLE_CIRCLE_ACTIVE, this.xPosition + this.sliderValue * (this.sliderWidth - knobWidth), this.yPosition, knobWidth, this.sliderHeight);

            // Resets the colour so later drawing is not faded too.
            GL11.glColor4f(1f, 1f, 1f, 1f);
        }
    }

    @Override
    public boolean mousePressed(Minecraft client, int mouseX, int mouseY) {

        // Returns false so dragging stays off and the value is left unchanged while the warning is
        // shown.
        if (super.mousePressed(client, mouseX, mouseY) && Minecraft.getMinecraft().theWorld != null && getAction() == Options.RENDER_DISTANCE) {
            Modals.renderDistanceWarning.setVisible(true);
            ModalState.open = true;
            return false;
        }

        // The press is tested again here; it applies the same clamp and save as a drag.
        if (super.mousePressed(client, mouseX, mouseY)) {
            sliderValue = (float) (mouseX - (this.xPosition + 4)) / (this.sliderWidth - 8);

            if (sliderValue < 0) {
                sliderValue = 0;
            }

            if (sliderValue > 1) {
                sliderValue = 1;
            }

            Minecraft.getMinecraft()
                    .gameSettings
                    .setOptionFloatValue(action, action.denormalizeValue(sliderValue));
            Minecraft.getMinecraft()
                    .gameSettings
                    .saveOptions();
            // Set after the first write so later mouseDragged calls continue from this press.
            this.dragging = true;
            return true;
        } else
            return false;
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY) {
        this.dragging = false;
    }

    public Options getAction() {
        return this.action;
    }

    public void setScrollOffset(float factor) {
        // Both y fields move together: yPosition is used for the hit test and the knob, posY for
        // the track and the value text. The int cast truncates, so initialY 50 with factor -20.7
        // gives 29.
        this.yPosition = (int) (this.initialY + factor);
        this.posY = (int) (this.initialY + factor);
    }

    @Override
    public void refresh() {
        // Reloads from the settings so a change made elsewhere, such as through the warning modal,
        // shows on the next draw.
        this.sliderValue = this.action.normalizeValue(Minecraft.getMinecraft()
                .gameSettings
                .getOptionFloatValue(this.action));
    }

    // GraphicsOptionsScreen sets the option, the normal and hover text colours under these names.
    public Options getOption() {
        return this.action;
    }

    public void setTooltip(RgbaColor color) {
        this.icon = color;
    }

    public void setHoverSound(RgbaColor color) {
        this.secondaryIcon = color;
    }
}
