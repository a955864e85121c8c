// Stand-in for Minecraft's GuiButton: bounds, label and state; a press needs the button enabled,
// visible and under the mouse. Nothing is drawn.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.util.ResourceLocation;

public class GuiButton extends Gui {

    public int width;
    public int height;
    public int xPosition;
    public int yPosition;
    public String displayString;
    public int id;
    public boolean enabled = true;
    public boolean visible = true;
    /** Text colour; 0 for the default. */
    public int packedFGColour;
    /** Whether the mouse was over the button when it was last drawn. */
    protected boolean field_146123_n;

    public GuiButton(int id, int x, int y, String text) {
        this(id, x, y, 200, 20, text);
    }

    public GuiButton(int id, int x, int y, int width, int height, String text) {
        this.id = id;
        this.xPosition = x;
        this.yPosition = y;
        this.width = width;
        this.height = height;
        this.displayString = text;
    }

    public int getButtonWidth() {
        return width;
    }

    /** The button's height. */
    public int func_154310_c() {
        return height;
    }

    /** 0 disabled, 1 normal, 2 under the mouse. */
    public int getHoverState(boolean mouseOver) {
        return !enabled ? 0 : mouseOver ? 2 : 1;
    }

    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        if (visible) {
            field_146123_n = isUnder(mouseX, mouseY);
            mouseDragged(mc, mouseX, mouseY);
        }
    }

    protected void mouseDragged(Minecraft mc, int mouseX, int mouseY) {
    }

    public void mouseReleased(int mouseX, int mouseY) {
    }

    /** Draws the button's tooltip while the mouse is over it. */
    public void func_146111_b(int mouseX, int mouseY) {
    }

    public boolean mousePressed(Minecraft mc, int mouseX, int mouseY) {
        return enabled && visible && isUnder(mouseX, mouseY);
    }

    private boolean isUnder(int mouseX, int mouseY) {
        return mouseX >= xPosition && mouseY >= yPosition && mouseX < xPosition + width && mouseY < yPosition + height;
    }

    /** Plays the click sound. */
    public void func_146113_a(SoundHandler soundHandler) {
        soundHandler.playSound(PositionedSoundRecord.create(soundPress, 1.0F));
    }

    /** This client's buttons name their click and hover sounds. */
    protected ResourceLocation soundPress = new ResourceLocation("gui.button.press");
    protected ResourceLocation soundHover = new ResourceLocation("gui.button.hover");

    public void setClickSound(String sound) {
        this.soundPress = new ResourceLocation(sound);
    }

    /** The click sound, as most of this client's buttons name it. */
    public void setSound(String sound) {
        setClickSound(sound);
    }

    public void setHoverSound(String sound) {
        this.soundHover = new ResourceLocation(sound);
    }

    /** Plays the hover sound; the buttons call it once as the mouse comes over them. */
    public void playHover() {
        Minecraft.getMinecraft().getSoundHandler().playSound(PositionedSoundRecord.create(soundHover, 1.0F));
    }
}
