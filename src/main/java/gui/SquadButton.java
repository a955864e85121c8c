/*
 * Draws one squad member slot. Each drawButton call tracks hover to play a sound on entry, picks a
 * background texture by slot state and tints it. For a slot that is occupied and online, it also
 * draws a mask, an optional leader crown, the label and a captioned iconName. getY subtracts
 * scrollOffset, and both the drawing and the isMouseOver hit test use it, so scrolling moves the
 * visible and clickable areas together.
 */
package gui;

import lombok.Getter;
import lombok.Setter;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.audio.PositionedSoundRecord;
import fgm.ButtonIcon;
import fgm.TextureManager;
import fgm.GuiTextures;
import net.minecraft.client.gui.GuiButton;

/**
 * Lombok generates accessors for the fields. Because getY is written by hand below, Lombok skips
 * generating it, and every caller gets the scrolled position.
 */
@Getter
@Setter
public class SquadButton  extends GuiButton {

    protected int buttonId;
    protected String buttonText;
    protected int x;
    protected int y;
    protected int width;
    protected int height;
    /**
     * scrollOffset is subtracted from y. For example, y=100 with scrollOffset=30 draws and
     * hit-tests the button at 70.
     */
    protected int scrollOffset;
    protected boolean highlighted;
    protected ButtonIcon buttonStyle;
    protected RgbaColor textColor;
    protected RgbaColor secondaryColor;
    protected int activeSlot;
    protected int closestIndex;
    protected int rotation;
    protected int keyCode;
    protected String keyText;
    protected String labelText;
    protected boolean visible;
    protected boolean locked;
    protected boolean offline;
    protected boolean emptySlot;
    protected boolean modal;
    protected String label;
    protected String iconName;
    protected int baseline;
    float scale;
    /**
     * hovered remembers whether the pointer was over the button at the previous draw, so the hover
     * sound fires once per entry rather than every frame.
     */
    boolean hovered;

    /**
     * The constructor passes position, size and text to GuiButton and also copies them into this
     * class's own fields, which getX, getY and isMouseOver read.
     */
    public SquadButton(int id, String text, int x, int y, int width, int height) {
        super(id, x, y, width, height, text);
        buttonId = id;
        buttonText = text;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;

    }

    @Override
    public void drawButton(Minecraft mc, int mouseX, int mouseY) {

        // The hover sound plays only on the transition into hover, and never for locked buttons.
        // Leaving the button, hiding it or ModalState.open resets the flag, so the next entry
        // plays again.
        if (this.isMouseOver(mouseX, mouseY, this.width, this.height) && visible && !ModalState.open)
        {
            if (!this.hovered && !locked && !ModalState.open) {
                this.playHover();
                this.hovered = true;
            }
        }
        else
        {
               this.hovered = false;

        }

        // The checks run in order, so emptySlot takes priority: a slot that is both empty and
        // offline shows the plus texture.
        if(emptySlot) TextureManager.bindTexture("squad_button_plus", GuiTextures.SQUAD_BUTTON_PLUS);
        else if(offline) TextureManager.bindTexture("squad_button_nosignal", GuiTextures.SQUAD_BUTTON_NOSIGNAL);
        else TextureManager.bindTexture("squad_button", GuiTextures.SQUAD_BUTTON);
        // A hovered button is drawn at full brightness (1.0). Otherwise it is dimmed to 0.9. The
        // quad is always 411 by 83 scaled units, whatever width and height hold.
        if(hovered)
        Drawer.drawQuad(getX(), getY(), Dimens.scale(411.0f) ,Dimens.scale(83.0f),1f, 1f, 1f ,1f);
        else  Drawer.drawQuad(getX(), getY(), Dimens.scale(411.0f) ,Dimens.scale(83.0f),0.9f, 0.9f, 0.9f ,1f);


        // Empty and offline slots show only their background texture; every detail below is
        // skipped for them.
        if(!isOffline() && !isEmptySlot()) {
            // When modal is true, the green mask replaces the normal one.
            if(!modal)
            TextureManager.bindTexture("squad_mask", GuiTextures.SQUAD_MASK);
            else TextureManager.bindTexture("squad_mask_green", GuiTextures.SQUAD_MASK_GREEN);
            Drawer.drawQuad(getX() + Dimens.scale(16.0f), getY() + Dimens.scale(22.0f), Dimens.scale(30.0f), Dimens.scale(40.0f),0.9f, 0.9f, 0.9f ,1f);


            // The crown appears only when the label is the squad leader's name; a null label just
            // fails the check.
            if(TeamClass.getLeaderName().equals(getLabel())) {
                TextureManager.bindTexture("squad_crown", GuiTextures.SQUAD_CROWN);
                Drawer.drawQuad(getX() + Dimens.scale(381.41f), getY() + Dimens.scale(23.0f), Dimens.scale(13.59f), Dimens.scale(11.0f), 0.9f, 0.9f, 0.9f, 1f);
            }
            // The label sits at scaled offset (62, 22). The caption goes below it at (62, 46), and
            // iconName follows on the same row at x offset 127.
            Drawer.drawString(ButtonIcon.FONT_RobotoBold_20.getFontContainer(), getLabel(), getX() + Dimens.scale(62.0f), getY() + Dimens.scale(22.0f), Dimens.scale(2.0f), Colors.PRIMARY.getColor());
            Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(), "Локация:", getX() + Dimens.scale(62.0f), getY() + Dimens.scale(46.0f), Dimens.scale(2.0f), Colors.SECONDARY.getColor());
            Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(), iconName , getX() + Dimens.scale(127.0f), getY() + Dimens.scale(46.0f), Dimens.scale(2.0f), Colors.PRIMARY.getColor());
        }

    }

    @Override
    public void func_146113_a(SoundHandler soundHandlerIn)
    {
        // No press sound while ModalState.open or while locked.
        if(ModalState.open) return;
        if (!this.locked)
        {
            soundHandlerIn.playSound(PositionedSoundRecord.create(this.soundPress, 1.0F));
        }
    }

    // Y position shifted by the scroll offset
    public int getY() {
        return y - scrollOffset;
    }

    /**
     * The hit test uses the width and height arguments rather than the fields, and its range is
     * half-open. With getX()=10 and width=5, x values 10 through 14 hit and 15 misses.
     */
    public boolean isMouseOver(int mouseX, int mouseY, int width, int height) {
        return mouseX >= this.getX() && mouseY >= this.getY() && mouseX < this.getX() + width && mouseY < this.getY() + height;
    }
}
