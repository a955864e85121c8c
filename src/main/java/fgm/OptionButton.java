/*
 * Draws an animated on/off switch and keeps its state in step with a game option when one is
 * given. Either constructor sets toggled and places the knob at the matching end, so the first
 * draw shows no slide. Each drawButton call moves the track alpha, knob alpha and knobOffset
 * toward the current state and plays the hover sound once per mouse entry. toggle flips the state
 * and, with syncSettings on and a setting present, writes 0 or 1 to the game settings; refresh
 * reads it back the other way.
 */
package fgm;

import lombok.Getter;
import lombok.Setter;

import org.lwjglx.opengl.GL11;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.Minecraft;
import fgm.ButtonIcon;
import gui.AnimationUtil;
import gui.Dimens;
import gui.Drawer;
import gui.Colors;
import gui.RgbaColor;
import net.minecraft.client.settings.GameSettings.Options;

@Getter
@Setter
public class OptionButton extends GuiButton implements OptionSetter {

    protected int buttonId;
    protected String buttonTextOne;
    /**
     * Drawing and hit tests use these fields; setScrollOffset keeps posY equal to GuiButton's
     * yPosition.
     */
    protected int posX, posY, width, height;
    protected ButtonIcon font;
    protected RgbaColor textColour;
    protected RgbaColor hoverTextColour;
    protected String buttonTextTwo;
    protected String actionSlot;
    protected boolean hoverEnabled;
    /**
     * syncSettings starts true, so toggle and refresh reach the game settings whenever a setting
     * is present.
     */
    protected boolean syncSettings = true, toggled;
    /**
     * Y given at construction; setScrollOffset offsets from it, so repeated calls do not add up.
     */
    private final float baseY;

    Options setting;

    /**
     * alpha tints the active track and iconAlpha the active knob; both start at 0 and drawButton
     * moves them toward 0 or 1.
     */
    float iconAlpha, alpha;

    boolean hovered;

    /**
     * Unscaled units, passed through Dimens.getSize when drawn; 4 is the off end and 35 the on
     * end.
     */
    float knobOffset;

    /**
     * When locked, drawButton draws a fixed off-looking switch and skips animation and hover.
     */
    boolean locked = false;

    public OptionButton(int buttonIdIn, int x, int y, int widthIn,
                           int heightIn, Options settingBooleans) {
        super(buttonIdIn, x, y, widthIn, heightIn, "");
        this.buttonId = buttonIdIn;
        this.posX = x;
        this.posY = y;
        this.width = widthIn;
        this.height = heightIn;
        // Any non-zero option index counts as on: index 0 puts the knob at 4, anything else at 35.
        if (Minecraft.getMinecraft().gameSettings.getOptionIndex(settingBooleans) != 0) {
            knobOffset = 35.0F;
        } else {
            knobOffset = 4.0F;
        }
        baseY = y;
        this.setting = settingBooleans;
        // toggled uses the same non-zero rule, so knob position and state agree from the start.
        if (Minecraft.getMinecraft().gameSettings.getOptionIndex(settingBooleans) == 0) {
            toggled = false;
        } else {
            toggled = true;
        }
    }

    /**
     * Leaves setting null, so toggle and refresh change only this button's own state.
     */
    public OptionButton(int buttonIdIn, int x, int y, int widthIn,
                           int heightIn, boolean toggled) {
        super(buttonIdIn, x, y, widthIn, heightIn, "");
        this.buttonId = buttonIdIn;
        this.posX = x;
        this.posY = y;
        this.width = widthIn;
        this.height = heightIn;
        if (toggled) {
            knobOffset = 35.0F;
        } else {
            knobOffset = 4.0F;
        }
        baseY = y;
        this.toggled = toggled;
    }

    @Override
    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        // The plain track goes down first and the active track is blended over it at alpha, giving
        // a crossfade between off and on.
        Drawer.drawTexture(GuiTextures.SETTINGS_TOGGLE, posX, posY, width, height);

        if (!locked) {
            if (!toggled) {
                iconAlpha = AnimationUtil.moveToward(iconAlpha, 0.0F, -0.06F, -0.04F);
                alpha = AnimationUtil.moveToward(alpha, 0.0F, -0.1F, -0.08F);

                // Colour goes back to opaque white right after each tinted draw, since GL colour
                // is global state and would tint later textures.
                GL11.glColor4f(1.0F, 1.0F, 1.0F, alpha);
                Drawer.drawTexture(GuiTextures.SETTINGS_TOGGLE_ACTIVE, posX, posY, width, height);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            } else {
                iconAlpha = AnimationUtil.moveToward(iconAlpha, 1.0F, 0.06F, 0.04F);
                alpha = AnimationUtil.moveToward(alpha, 1.0F, 0.1F, 0.08F);

                GL11.glColor4f(1.0F, 1.0F, 1.0F, alpha);
                Drawer.drawTexture(GuiTextures.SETTINGS_TOGGLE_ACTIVE, posX, posY, width, height);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            }

            // Leaving the area or disabling hover clears hovered, which re-arms the sound.
            if (isMouseOver(mouseX, mouseY, posX, posY, width, height) && hoverEnabled) {
                // Playing only on the change from not hovered to hovered keeps the sound to one
                // play per entry instead of every frame.
                if (!hovered) {
                    playHover();
                    hovered = true;
                }
            } else {
                hovered = false;
            }

            // The knob slides between the "off" (4) and "on" (35) offsets
            if (!toggled) {
                knobOffset = AnimationUtil.moveToward(knobOffset, 4.0F, -0.1F, -0.08F);
                // The knob is 29 by 28 scaled units, 3 units below the top; the default knob is
                // drawn first and the active one over it at iconAlpha.
                Drawer.drawTexture(GuiTextures.SETTINGS_TOGGLE_CIRCLE_DEFAULT, posX + Dimens.getSize(knobOffset), posY + Dimens.getSize(3.0F), Dimens.getSize(29.0F), Dimens.getSize(28.0F));
                GL11.glColor4f(1.0F, 1.0F, 1.0F, iconAlpha);
                Drawer.drawTexture(GuiTextures.SETTINGS_TOGGLE_CIRCLE_ACTIVE, posX + Dimens.getSize(knobOffset), posY + Dimens.getSize(3.0F), Dimens.getSize(29.0F), Dimens.getSize(28.0F));
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            } else {
                knobOffset = AnimationUtil.moveToward(knobOffset, 35.0F, 0.1F, 0.08F);

                Drawer.drawTexture(GuiTextures.SETTINGS_TOGGLE_CIRCLE_DEFAULT, posX + Dimens.getSize(knobOffset), posY + Dimens.getSize(3.0F), Dimens.getSize(29.0F), Dimens.getSize(28.0F));
                GL11.glColor4f(1.0F, 1.0F, 1.0F, iconAlpha);
                Drawer.drawTexture(GuiTextures.SETTINGS_TOGGLE_CIRCLE_ACTIVE, posX + Dimens.getSize(knobOffset), posY + Dimens.getSize(3.0F), Dimens.getSize(29.0F), Dimens.getSize(28.0F));
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            }
        } else {
            // This branch leaves alpha, iconAlpha, knobOffset and hovered as they were, so
            // unlocking resumes animation from those values.
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            Drawer.drawTexture(GuiTextures.SETTINGS_TOGGLE, posX, posY, width, height);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

            // The knob sits at the off offset 4 whatever toggled holds.
            Drawer.drawTexture(GuiTextures.SETTINGS_TOGGLE_CIRCLE_DEFAULT, posX + Dimens.getSize(4.0F), posY + Dimens.getSize(3.0F), Dimens.getSize(29.0F), Dimens.getSize(28.0F));
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        }
    }

    // Shows a notice on AMD/ATI graphics, where this option does not work
    public void drawHover(int mouseX, int mouseY) {
        // Either the vendor or the renderer test is enough; both are lower-cased first so case
        // does not matter.
        if ((GpuInfo.vendor.toLowerCase().contains("amd") || GpuInfo.renderer.toLowerCase().contains("ati technologies")) && isMouseOver(mouseX, mouseY, posX, posY, width, height)) {

            TextureManager.bindTexture("modals_bg", GuiTextures.MODALS_BG);

            // The box is 680 by 200 scaled units and ends at the cursor's x, so it opens to the
            // left of the cursor.
            Drawer.drawQuad((double) (mouseX - Dimens.getSize(680.0F)), (double) mouseY, (double) Dimens.getSize(680.0F), (double) Dimens.getSize(200.0F), 0.9F, 0.9F, 0.9F, 1.0F);

            // Text x is the box's left edge plus getSize(340 minus the text width); the second
            // line sits getHeight() times 2.1 units lower.
            Drawer.drawString(ButtonIcon.FONT_EuropeNormal.getFontContainer(), "На данный момент эта опция не работает на вашей видеокарте", mouseX - Dimens.getSize(680.0F) + Dimens.getSize(340.0F - ButtonIcon.FONT_EuropeNormal.getFontContainer().getWidth("На данный момент эта опция не работает на вашей видеокарте")), mouseY + Dimens.getSize(80.0F), Dimens.getSize(2.0F), Colors.DEFAULT.getRGB());
            Drawer.drawString(ButtonIcon.FONT_EuropeNormal.getFontContainer(), "Приносим извинения за неудобство", mouseX - Dimens.getSize(680.0F) + Dimens.getSize(340.0F - ButtonIcon.FONT_EuropeNormal.getFontContainer().getWidth("Приносим извинения за неудобство")), mouseY + Dimens.getSize(80.0F + ButtonIcon.FONT_EuropeNormal.getFontContainer().getHeight() * 2.1F), Dimens.getSize(2.0F), Colors.DEFAULT.getRGB());
        }
    }

    public boolean isMouseOver(int mouseX, int mouseY, int posX, int posY, int w, int h) {
        // Bounds are half-open: with posX 10 and w 20, x from 10 to 29 hits and 30 misses.
        return mouseX >= posX && mouseY >= posY && mouseX < posX + w && mouseY < posY + h;
    }

    public void toggle() {
        // Flipping first means the value written below is the new state.
        toggled = !toggled;

        if (syncSettings && setting != null) {
            if (!toggled) {
                Minecraft.getMinecraft().gameSettings.setOptionIndex(setting, 0);
            } else {
                Minecraft.getMinecraft().gameSettings.setOptionIndex(setting, 1);
            }
        }
    }

    public void setScrollOffset(float pos) {
        // Example: baseY 100 and pos -30 give 70 for both yPosition and posY; a second call with
        // -30 still gives 70.
        this.yPosition = (int) (this.baseY + pos);
        this.posY = (int) (this.baseY + pos);
    }

    @Override
    public void refresh() {
        if (syncSettings && setting != null) {
            // Only the state changes here; knobOffset and the alphas are untouched, so the
            // following draws animate toward the new value.
            if (Minecraft.getMinecraft().gameSettings.getOptionIndex(setting) == 0) {
                toggled = false;
            } else {
                toggled = true;
            }
        }
    }

    // The option screens set the option's parts under these names: the normal and hover text
    // colours and whether the toggle reacts to the mouse.
    public Options getOption() {
        return setting;
    }

    /**
     * setTooltip, setCallback and setTextColour all store into textColour.
     */
    public void setTooltip(RgbaColor color) {
        textColour = color;
    }

    /**
     * setHoverSound, setHandler and setHoverTextColour all store into hoverTextColour.
     */
    public void setHoverSound(RgbaColor color) {
        hoverTextColour = color;
    }

    public void setCallback(RgbaColor color) {
        textColour = color;
    }

    public void setHandler(RgbaColor color) {
        hoverTextColour = color;
    }

    public void setTextColour(RgbaColor color) {
        textColour = color;
    }

    public void setHoverTextColour(RgbaColor color) {
        hoverTextColour = color;
    }

    /**
     * setCentered, setEnabled and setEnabledState each set hoverEnabled, which gates the hover
     * sound in drawButton.
     */
    public void setCentered(boolean enabled) {
        hoverEnabled = enabled;
    }

    public void setEnabled(boolean enabled) {
        hoverEnabled = enabled;
    }

    public void setEnabledState(boolean enabled) {
        hoverEnabled = enabled;
    }
}
