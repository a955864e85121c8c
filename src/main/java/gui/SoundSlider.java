/*
 * A horizontal volume slider for one sound category, drawn as a track, a percentage label and a
 * two-layer knob. The knob position and label both come from fraction, a value from 0 to 1 that
 * starts at the stored volume for the category. A press inside the slider sets fraction from the
 * mouse x and starts a drag. While dragging, the four-argument mouseDragged repeats that update.
 * Each update writes the volume into the game settings and saves them. Moving the mouse out of the
 * slider area in drawButton ends the drag.
 */
package gui;

import lombok.Getter;
import lombok.Setter;

import org.lwjglx.opengl.GL11;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundCategory;
import net.minecraft.client.resources.I18n;
import fgm.ButtonIcon;

public class SoundSlider extends GuiButton implements Hoverable {

    @Getter @Setter protected int buttonId;
    @Getter @Setter protected String label;
    @Getter @Setter protected int posX;
    @Getter @Setter protected int posY;
    @Getter @Setter protected int width;
    @Getter @Setter protected int height;
    @Getter @Setter protected ButtonIcon icon;
    @Getter @Setter protected RgbaColor style;
    @Getter @Setter protected RgbaColor secondaryStyle;

    @Getter @Setter protected String subtitle;
    @Getter @Setter protected String tooltip;
    @Getter @Setter protected boolean enabled;

    @Getter private final String title;
    /**
     * Kept between 0 and 1. It sets the knob position and the percentage shown, and is written as
     * the category's volume.
     */
    @Getter @Setter public float fraction;
    @Getter @Setter public boolean dragging;
    @Getter private final SoundCategory category;
    @Getter private final float baseY;
    @Getter @Setter float progress;
    @Getter @Setter boolean hovered;
    /**
     * Opacity of the active knob layer, eased toward 1 while hovered and toward 0 otherwise.
     */
    @Getter @Setter float alpha;

    public SoundSlider(int id, String label, int posX, int posY, int width, int height, SoundCategory category) {
        super(id, posX, posY, width, height, "");
        this.buttonId = id;
        this.label = label;
        setPosX(posX);
        setPosY(posY);
        setWidth(width);
        setHeight(height);
        this.category = category;
        // Three categories get fixed titles. Every other category uses the localized key
        // "soundCategory." followed by the category name.
        switch (this.category) {
            case ANIMALS: title = "\u0413\u0440\u043e\u043c\u043a\u043e\u0441\u0442\u044c \u0448\u0430\u0433\u043e\u0432"; break;
            case PLAYERS: title = "\u0420\u0435\u043f\u043b\u0438\u043a\u0438 \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0435\u0439"; break;
            case AMBIENT: title = "\u0413\u0440\u043e\u043c\u043a\u043e\u0441\u0442\u044c \u0430\u043d\u043e\u043c\u0430\u043b\u0438\u0439"; break;
            default: title = I18n.format("soundCategory." + this.category.getCategoryName()); break;
        }
        fraction = Minecraft.getMinecraft().gameSettings.getVolume(category);
        // setScroll offsets from this fixed origin, so repeated calls do not accumulate.
        this.baseY = posY;
    }

    @Override
    public void init() {
    }

    @Override
    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        Drawer.drawTexture(fgm.GuiTextures.SETTINGS_SLIDER_LINE,
                getPosX(),
                getPosY() + (getHeight() / 2) - (Dimens.scale(1.0f)),
                getWidth(), getHeight() / 4);
        // Hover effects need both the pointer inside the track's rectangle and the slider to be
        // enabled.
        if (isInside(mouseX, mouseY, getPosX(), getPosY(), getWidth(), getHeight()) && isEnabled()) {
            alpha = AnimationUtil.moveToward(alpha, 1.0f, 0.06f, 0.04f);
            if (!hovered) {
                // The hover sound plays once on entering. It does not play if a drag carries the
                // pointer back in.
                if (!isDragging()) {
                    playHover();
                }
                hovered = true;
            }
        } else {
            alpha = AnimationUtil.moveToward(alpha, 0.0f, -0.06f, -0.04f);
            hovered = false;
            // Leaving the rectangle ends any drag, so the knob stops following the mouse even if
            // the button is still held.
            if (isDragging()) {
                setDragging(false);
            }
        }

        String s = String.valueOf(formatValue(getFraction()));
        // Two- and one-digit values get leading spaces so they sit further right than "100". For
        // example, 0.07 gives "7", which is drawn as six spaces then "7".
        if (s.length() == 2) {
            s = "   " + s;
        } else if (s.length() == 1) {
            s = "      " + s;
        }
        Drawer.drawString(ButtonIcon.FONT_EuropeNormal.getFontContainer(), s,
                getPosX() + Dimens.scale(180), getPosY() + Dimens.scale(23), Dimens.scale(2),
                Colors.DEFAULT.getRGB());
        // Draws the knob each frame. It does not change the volume.
        mouseDragged(mc, mouseX, mouseY);
    }

    public boolean isInside(int mouseX, int mouseY, int buttonX, int buttonY, int buttonWidth, int buttonHeight) {
        return mouseX >= buttonX
                && mouseY >= buttonY
                && mouseX < buttonX + buttonWidth
                && mouseY < buttonY + buttonHeight;
    }

    @Override
    public int getHoverState(boolean mouseOver) {
        return 0;
    }

    /**
     * Applies only while dragging, so motion without a prior hit in mousePressed does nothing.
     */
    public void mouseDragged(int mouseX, int mouseY, int mouseButton, long time) {
        if (visible && isDragging()) {
            // The track keeps a 4-pixel margin on each side. With xPosition 100 and width 208,
            // mouseX 154 gives (154 - 104) / 200 = 0.25, and values past either end are clamped.
            setFraction((float) (mouseX - (xPosition + 4)) / (float) (getWidth() - 8));
            if (getFraction() < 0.0f) {
                setFraction(0.0f);
            }
            if (getFraction() > 1.0f) {
                setFraction(1.0f);
            }
            if (getCategory() == SoundCategory.MUSIC) {
                SoundManager.setMusicVolume(getFraction());
            }
            // The master volume is read before setVolume. If the old master is below the music
            // volume, the music player also takes this fraction.
            if (getCategory() == SoundCategory.MASTER && Minecraft.getMinecraft().gameSettings.getVolume(SoundCategory.MASTER) < Minecraft.getMinecraft().gameSettings.getVolume(SoundCategory.MUSIC)) {
                SoundManager.setMusicVolume(getFraction());
            }

            Minecraft.getMinecraft().gameSettings.setVolume(category, getFraction());
            // Saves on every drag step, not only on release.
            Minecraft.getMinecraft().gameSettings.saveOptions();
        }
    }

    public void mouseReleased(int x, int y, int button) {
        dragging = false;
    }

    @Override
    protected void mouseDragged(Minecraft mc, int mouseX, int mouseY) {
        if (visible) {
            // The knob is one sixteenth of the width. It travels over width minus its own width,
            // so a width of 160 gives a 10-pixel knob, and fraction 0.5 puts it at xPosition + 75.
            float sliderWidth = (float) width / 16f;

            Drawer.drawTexture(fgm.GuiTextures.SETTINGS_TOGGLE_CIRCLE_DEFAULT, xPosition + getFraction()
                    * (getWidth() - sliderWidth), yPosition, sliderWidth, height);
            // The active layer is tinted with alpha over the default layer. The colour is then
            // reset to opaque white so later drawing is not faded.
            GL11.glColor4f(1.0f, 1.0f, 1.0f, alpha);

            Drawer.drawTexture(fgm.GuiTextures.SETTINGS_TOGGLE_CIRCLE_ACTIVE, xPosition + getFraction()
                    * (getWidth() - sliderWidth), yPosition, sliderWidth, height);
            GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);

        }
    }

    @Override
    public boolean mousePressed(Minecraft mc, int mouseX, int mouseY) {
        if (super.mousePressed(mc, mouseX, mouseY)) {
            // The same mapping and clamping as the drag path. The fraction is applied at once, so
            // a single click moves the knob.
            setFraction((float) (mouseX - (xPosition + 4)) / (float) (getWidth() - 8));
            if (fraction < 0.0f) {
                fraction = 0.0f;
            }
            if (fraction > 1.0f) {
                fraction = 1.0f;
            }
            if (category == SoundCategory.MUSIC) {
                SoundManager.setMusicVolume(fraction);
            }
            if (category == SoundCategory.MASTER && Minecraft.getMinecraft().gameSettings.getVolume(SoundCategory.MASTER) < Minecraft.getMinecraft().gameSettings.getVolume(SoundCategory.MUSIC)) {
                SoundManager.setMusicVolume(fraction);
            }
            Minecraft.getMinecraft().gameSettings.setVolume(category, fraction);
            Minecraft.getMinecraft().gameSettings.saveOptions();
            // Set last so mouseDragged follows the mouse only after a hit.
            dragging = true;
            return true;
        }
        return false;
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY) {
        dragging = false;
    }

    // updates UI positions based on an offset
    public void setScroll(float offset) {
        // Both coordinates must move together. yPosition drives hit testing and the knob, while
        // posY drives the track and the label.
        yPosition = (int)(baseY + offset);
        posY = (int)(baseY + offset);
    }

    public String formatValue(float f) {
        // Truncates instead of rounding, so 0.999 shows as 99.
        return String.valueOf((int) (f * 100.0f));
    }


    // AudioOptionsGui sets the slider's parts under these names: the font, the normal and hover
    // text colours, whether it reacts to the mouse, the click and hover sounds.
    public void withFont(ButtonIcon font) {
        icon = font;
    }

    public void withIcon(RgbaColor color) {
        style = color;
    }

    public void withSound(RgbaColor color) {
        secondaryStyle = color;
    }

    /**
     * When false, drawButton skips the alpha rise and the hover sound.
     */
    public void withEnable(boolean enabled) {
        this.enabled = enabled;
    }

    public void withClick(String sound) {
        setClickSound(sound);
    }

    public void withHover(String sound) {
        setHoverSound(sound);
    }
}
