/*
 * Draws a horizontal slider tied to one game option and keeps the option's stored value in step
 * with the knob. The option is held in value as a fraction from 0 to 1. It is read through
 * normalizeValue on construction and on refresh, and written back through denormalizeValue
 * followed by onSliderChanged whenever a click or drag moves it. mousePressed sets pressed after a
 * hit, and the four-argument mouseDragged moves the value only while pressed. Either
 * mouseReleased, or the pointer leaving a margin around the slider during drawButton, clears it.
 * Each draw paints the track, then the percentage text, then the knob with a fading hover overlay.
 */
package fgm;

import lombok.Getter;
import lombok.Setter;

import org.lwjglx.opengl.GL11;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.Minecraft;
import gui.AnimationUtil;
import gui.RgbaColor;
import gui.Colors;
import gui.Dimens;
import gui.Drawer;
import net.minecraft.client.settings.GameSettings.Options;
import net.minecraft.client.resources.I18n;

public class SliderButton extends GuiButton
implements OptionSetter {

        @Getter @Setter protected int buttonId;

        @Getter @Setter protected String text;

        @Getter @Setter protected int baseX;

        @Getter @Setter protected int baseY;

        @Setter @Getter protected int width;

        @Setter @Getter protected int height;

        @Getter @Setter protected ButtonIcon font;

        @Getter @Setter protected RgbaColor textColour;

        @Getter @Setter protected RgbaColor hoverTextColour;

        @Getter @Setter protected String displayText;

        @Getter @Setter protected String buttonTextTwo;

        @Getter @Setter protected boolean hoverEnabled;

        @Getter private final String optionLabel;
        @Getter @Setter public float value;
        @Getter @Setter public boolean pressed;
       @Getter private final Options option;
        // Initial y position, used as the base when the slider is shifted vertically.
        @Getter private final float startY;
        /**
         * Scales only the shown percentage; the value written to the game settings comes from the
         * 0..1 fraction and ignores this.
         */
        @Getter @Setter private int maxValue = 100;
        @Setter @Getter float sliderValue;
        @Setter @Getter boolean hovered;
        @Getter @Setter float hoverAlpha;
        /**
         * Recomputed on every draw as a sixteenth of the width.
         */
        @Getter @Setter float knobWidth = 0.0F;
        public SliderButton(int id,
                      String label,
                      int x, int y,
                      int width, int height,
                      Options option) {
            // The display string is empty because drawButton is overridden and draws its own
            // percentage text instead.
            super(id, x, y, width, height, "");
            buttonId = id;
            text = label;
            baseX = x;
            baseY = y;
            this.width = width;
            this.height = height;
            optionLabel = I18n.format(option.getEnumString());
            // Stores the current setting as a 0..1 fraction, so the knob and percentage start at
            // the stored value.
            value = option.normalizeValue(Minecraft.getMinecraft().gameSettings
                            .getOptionFloatValue(option));
            this.option = option;
            startY = y;
        }

        @Override
        public void drawButton(Minecraft mc, int mouseX, int mouseY) {
            if (!this.visible) {
                return;
            }
            // The track is drawn from baseX/baseY while the knob uses xPosition/yPosition, so both
            // y values must move together, as setScrollOffset does.
            Drawer.drawTexture(GuiTextures.SETTINGS_SLIDER_LINE,
                    baseX,
                    baseY + height / 2 - Dimens.scale(1.0F),
                    width,
                    height / 4);
            if (isMouseOver(mouseX,
                    mouseY,
                    baseX,
                    baseY,
                    width,
                    height) && hoverEnabled) {

                hoverAlpha = AnimationUtil.moveToward(hoverAlpha, 1.0F, 0.06F, 0.04F);
                // The hovered flag makes the hover sound play once per entry into the slider
                // instead of every frame, and not at all while a drag is in progress.
                if (!hovered) {
                    if (!pressed) {
                        this.playHover();
                    }

                    hovered = true;
                }
            } else {
                hoverAlpha = AnimationUtil.moveToward(hoverAlpha, 0.0F, -0.06F, -0.04F);
                hovered = false;
            }
            // A drag ends once the pointer leaves the slider enlarged by eight scaled units on
            // every side, so a small overshoot does not cancel it but a far move stops updates
            // without a release event.
            if (!isMouseOver(mouseX,
                    mouseY,
                    baseX - (int) Dimens.scale(8.0F),
                    baseY - (int) Dimens.scale(8.0F),
                    width + (int) Dimens.scale(16.0F),
                    height + (int) Dimens.scale(16.0F)) && pressed) {
                pressed = false;
            }
            // Percentage shown is value times maxValue, so 0.5 with the default 100 prints
            // "50".
            String s =  String.valueOf((int) (value * maxValue));
            // Left padding lines up short numbers with three-digit ones. A value of 0.5 gives
            // "50", which becomes "   50", while 1.0 gives "100" unchanged. Longer strings are
            // left as they are.
            if (s.length() == 2){
                s = "   " + s;
            }else if (s.length() == 1){
                s = "     " + s;
            }
            Drawer.drawString(ButtonIcon.FONT_EuropeNormal.getFontContainer(),
                    s + " %",
                    baseX + Dimens.scale(166.0F),
                    baseY + Dimens.scale(23.0F),
                    Dimens.scale(2.0F),
                    Colors.TEXT.getRGB());
            // This overload only draws the knob and never changes value; only the four-argument
            // overload and mousePressed do that.
            mouseDragged(mc,
                    mouseX,
                    mouseY);
        }

        public boolean isMouseOver(int x,
                                   int y,
                                   int left,
                                   int top,
                                   int w,
                                   int h) {
            return (x >= left) && (y >= top) && (x < left + w) && (y < top + h);
        }

        @Override
        public int getHoverState(boolean isHovering) {
            // Always 0, whatever the flag; hover is tracked through hovered and hoverAlpha
            // instead.
            return 0;
        }

        @Override
        protected void mouseDragged(Minecraft mc, int mouseX, int mouseY) {
            if (this.visible) {
                // The knob's left edge runs from xPosition to xPosition + width - knobWidth. For
                // example, width 160 gives a 10-wide knob drawn at xPosition + 75 for value 0.5.
                this.knobWidth = width / 16.0F;
                {
                Drawer.drawTexture(GuiTextures.SETTINGS_TOGGLE_CIRCLE_DEFAULT,
                        this.xPosition + this.value * (width - knobWidth),
                        this.yPosition,
                        knobWidth,
                        height);
                // The hover overlay fades in by using hoverAlpha as alpha. The colour is reset to
                // opaque afterwards so later draws are not tinted.
                GL11.glColor4f(1.0F, 1.0F, 1.0F, hoverAlpha);
                    Drawer.drawTexture(GuiTextures.SETTINGS_TOGGLE_CIRCLE_ACTIVE,
                            this.xPosition + this.value * (width - knobWidth),
                            this.yPosition,
                            knobWidth,
                            height);
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                }

            }
        }

        public void mouseDragged(int x, int y, int button, long time) {
            if (this.visible && pressed) {
                // Maps the pointer to a fraction with a 4-pixel inset on each side. With xPosition
                // 100 and width 208, x 154 gives (154 - 104) / 200 = 0.25; points before 104 or
                // past 304 clamp to 0 or 1.
                this.value = (float) (x - (this.xPosition + 4)) / (float) (this.width - 8);
                if (this.value < 0.0F) {
                    this.value = 0.0F;
                }

                if (this.value > 1.0F) {
                    this.value = 1.0F;
                }

                // The setting is written on every move, and onSliderChanged is called after each
                // write.
                Minecraft.getMinecraft().gameSettings.setOptionFloatValue(option, option.denormalizeValue(this.value));
                Minecraft.getMinecraft().gameSettings.onSliderChanged();
            }
        }

        @Override
        public boolean mousePressed(Minecraft mc, int mouseX, int mouseY) {
            // The parent hit test decides whether the click lands on the slider; on a miss nothing
            // changes and pressed keeps its previous state.
            if (super.mousePressed(mc, mouseX, mouseY)) {
                // Uses the same mapping and clamping as the drag handler, so a click jumps the
                // knob straight to the pointer.
                this.value = (float) (mouseX - (this.xPosition + 4)) / (float) (this.width - 8);
                if (this.value < 0.0F) {
                    this.value = 0.0F;
                }

                if (this.value > 1.0F) {
                    this.value = 1.0F;
                }

                Minecraft.getMinecraft().gameSettings.setOptionFloatValue(option, option.denormalizeValue(this.value));
                Minecraft.getMinecraft().gameSettings.onSliderChanged();
                // Set only after a hit, since mouseDragged moves the value only while pressed.
                this.pressed = true;
                return true;
            } else {
                return false;
            }
        }

        @Override
        public void mouseReleased(int mouseX, int mouseY) {
            // Both release overloads clear pressed, so later drag calls leave the value alone.
            pressed = false;
        }

        public void mouseReleased(int x, int y, int button) {
            pressed = false;
        }



        public void setScrollOffset(float f) {
            // The offset is always added to startY, not to the current position, so repeated calls
            // do not accumulate. The sum is truncated: startY 40 and f -25.5 give 14.
            this.yPosition = (int) (startY + f);
            baseY = (int) (startY + f);
        }

        @Override
        public void refresh() {
            // Re-reads the stored option so the knob matches a value changed elsewhere; pressed
            // and the hover state are untouched.
            this.value = this.option.normalizeValue(Minecraft.getMinecraft().gameSettings.getOptionFloatValue(option));
        }

        // The option screens set the parts of their widgets under these names: the font, the
        // normal and hover text colours, whether the slider reacts to the mouse, the click sound.
        public Options getOption() {
            return option;
        }

        public void setMaxValue(int maxValue) {
            this.maxValue = maxValue;
        }

        public void setFont(ButtonIcon font) {
            this.font = font;
        }

        /**
         * Stores the normal text colour, the same field setTextColour writes.
         */
        public void setTooltip(RgbaColor color) {
            textColour = color;
        }

        /**
         * Stores the hover text colour, the same field setHoverTextColour writes.
         */
        public void setHoverSound(RgbaColor color) {
            hoverTextColour = color;
        }

        public void setTextColour(RgbaColor color) {
            textColour = color;
        }

        public void setHoverTextColour(RgbaColor color) {
            hoverTextColour = color;
        }

        /**
         * Sets hoverEnabled, the same flag setEnabled writes. While it is false, hoverAlpha keeps
         * moving toward 0 and no hover sound plays.
         */
        public void setCentered(boolean enabled) {
            hoverEnabled = enabled;
        }

        /**
         * Only hover behaviour reads this flag; the parent's enabled field is not touched here.
         */
        public void setEnabled(boolean enabled) {
            hoverEnabled = enabled;
        }

}
