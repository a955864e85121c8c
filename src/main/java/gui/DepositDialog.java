/*
 * A modal dialog with a title, a subtitle and a row of buttons, shown over the screen only while
 * the shared ModalState.open flag and this instance's active flag are both true. init builds the
 * button list, after which setButtonsText and setFirstButtonAction set the buttons' label and
 * action. Each frame, render draws a dimmed backdrop, the panel, a close box, the two text lines
 * and the buttons. mouseClicked, close and hide clear both flags to dismiss the dialog.
 */
package gui;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

import org.lwjglx.input.Keyboard;
import org.lwjglx.opengl.GL11;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureManager;
import fgm.ButtonIcon;
import fgm.GuiTextures;
import fgm.ModalButton;

/**
 * Lombok generates getters, setters, equals and hashCode for the instance fields; toString below
 * is written by hand.
 */
@Getter
@Setter
@EqualsAndHashCode
public class DepositDialog {

    /** Whether a deposit dialog is shown (the menu's buttons stay as they are meanwhile). */
    public static boolean visible;

    private String mainText;
    private String secondText;
    private boolean error;
    private String warningMessage;
    private int count;
    private boolean active;

    /**
     * Rebuilt by init; index 0 is the button that setFirstButtonAction targets.
     */
    private List<ModalButton> modalButtons = new ArrayList<>();

    public void init() {
        // Clearing first means a repeated init replaces the button rather than adding a second
        // one.
        this.modalButtons.clear();

        // The x position uses scaleX, while y, width and height all use scaleY, the same scaling
        // the panel and close box use for their sizes.
        ModalButton otherHoverButton = new ModalButton(0, "", (int) Dimens.scaleX(755f), (int) Dimens.scaleY(547f), (int) Dimens.scaleY(411f), (int) Dimens.scaleY(48f));
        otherHoverButton.setEnabled(false);
        otherHoverButton.setFont(ButtonIcon.FONT_RobotoMedium_16);
        otherHoverButton.setTextColor(Colors.TEXT);
        otherHoverButton.setTextShadow(true);
        otherHoverButton.setClickSound("button_click2");
        otherHoverButton.setHoverSound("button_hover1");

        this.modalButtons.add(otherHoverButton);
    }

    public void setButtonsText(String text) {
        this.modalButtons.forEach(btn -> btn.setButtonText(text));
    }

    /**
     * Requires init to have run first; on an empty list, get(0) throws IndexOutOfBoundsException.
     */
    public void setFirstButtonAction(Runnable action) {
        this.modalButtons.get(0).setClickAction(action);
    }

    public void render(int mouseX, int mouseY, float partialTicks) {
        if(!ModalState.open || !this.isActive()) return;

        // Blending is on while the backdrop is drawn, then switched off so the panel is drawn
        // fully opaque, and switched back on for the close box, text and buttons.
        GlState.clear(0, 1f);
        fgm.TextureManager.bindTexture("modals_dark_bg", GuiTextures.MODALS_DARK_BG);
        Drawer.drawQuad(0, 0, Dimens.screenWidth, Dimens.screenHeight, 1f, 1f, 1f, 0.99f);
        GlState.setAlpha(1F);
        GL11.glDisable(GL11.GL_BLEND);

        fgm.TextureManager.bindTexture("modals_bg", GuiTextures.MODALS_BG);
        Drawer.drawQuad(Dimens.scaleX(669), Dimens.scaleY(389), Dimens.scaleY(583), Dimens.scaleY(254), 0.9f, 0.9f, 0.9f, 1f);
        GL11.glEnable(GL11.GL_BLEND);

        // The close box uses a lighter tint (0.3 instead of 0.21) while the cursor is over it, as
        // hover feedback.
        if(isInside(mouseX, mouseY, (int) Dimens.scaleX(1204), (int) Dimens.scaleY(389), (int) Dimens.scaleY(48), (int) Dimens.scaleY(48))) {
            fgm.TextureManager.bindTexture("modals_close_bg", GuiTextures.MODALS_CLOSE_BG);
            Drawer.drawQuad(Dimens.scaleX(1204), Dimens.scaleY(389), Dimens.scaleY(48), Dimens.scaleY(48), 0.3f, 0.3f, 0.3f, 0.99f);
        } else {
            fgm.TextureManager.bindTexture("modals_close_bg", GuiTextures.MODALS_CLOSE_BG);
            Drawer.drawQuad(Dimens.scaleX(1204), Dimens.scaleY(389), Dimens.scaleY(48), Dimens.scaleY(48), 0.21f, 0.21f, 0.21f, 0.99f);
        }
        fgm.TextureManager.bindTexture("modals_close_icon", GuiTextures.MODALS_CLOSE_ICON);
        Drawer.drawQuad(Dimens.scaleX(1220), Dimens.scaleY(405), Dimens.scaleY(16), Dimens.scaleY(16), 1f, 1f, 1f , 1f);

        // The string's width is scaled and subtracted from scaleX(961), which right-aligns the
        // title so it ends near that point. The subtitle below is aligned the same way.
        final float mainTextWidth = Dimens.scaleY(ButtonIcon.FONT_RobotoBold_24.getFontContainer().getStringWidth(this.mainText));
        Drawer.drawString(ButtonIcon.FONT_RobotoBold_24.getFontContainer(), this.mainText, Dimens.scaleX(961) - mainTextWidth, Dimens.scaleY(445), Dimens.scaleY(2), Colors.TEXT.getRGB());

        final float secondTextWidth = Dimens.scaleY(ButtonIcon.FONT_RobotoMedium_16.getFontContainer().getStringWidth(this.secondText));
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), this.secondText, Dimens.scaleX(961) - secondTextWidth, Dimens.scaleY(488), Dimens.scaleY(2), Colors.TEXT.getRGB());

        for(ModalButton button : this.modalButtons){
            button.drawButton(Minecraft.getMinecraft(), mouseX, mouseY);
        }

    }

    public void keyTyped(char keyChar, int keyCode) {
        if(!ModalState.open || !this.isActive()) return;


    }

    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        if(!ModalState.open || !this.isActive()) return;

        // Clicks outside the modal that are not on the top bar close it
        if(!isInside(mouseX, mouseY, (int) Dimens.scaleX(669), (int) Dimens.scaleY(389), (int) Dimens.scaleY(583), (int) Dimens.scaleY(254)) && !isInside(mouseX, mouseY, 0, 0, Dimens.screenWidth, (int) Dimens.scaleY(72))) {
            ModalState.open = false;
            this.setActive(false);
            return;
        }

        // The close box ends at 1204 + 48 = 1252 = 669 + 583, the panel's right edge. It lies
        // inside the panel, so it is tested after the outside check.
        if(isInside(mouseX, mouseY, (int) Dimens.scaleX(1204), (int) Dimens.scaleY(389), (int) Dimens.scaleY(48), (int) Dimens.scaleY(48))) {
            ModalState.open = false;
            this.setActive(false);
            return;
        }

         // Every button under the cursor fires, not just the first one. A button with no click
         // action does nothing and plays no sound.
         for(ModalButton button : this.modalButtons){
             if(!button.isPointInRect(mouseX, mouseY, button.getX(), button.getY(), button.getWidth(), button.getHeight())) continue;

             if(button.getClickAction() != null) {
                button.getClickAction().run();
                button.func_146113_a(Minecraft.getMinecraft().getSoundHandler());
             }
         }

    }

    public void handleBack() {
        if(!ModalState.open || !this.isActive()) return;

    }

    /**
     * Closing turns keyboard repeat events off as well as clearing both flags; hide does exactly
     * the same.
     */
    public void close() {
        ModalState.open = false;
        this.setActive(false);
        Keyboard.enableRepeatEvents(false);
    }

    public void hide() {

        ModalState.open = false;
        this.setActive(false);
        Keyboard.enableRepeatEvents(false);
    }

    public boolean isInside(int mouseX, int mouseY, int x, int y, int w, int h){
        // The rectangle is half-open. With x = 10 and w = 5, mouseX from 10 to 14 is inside, and
        // 15 is not.
        return mouseX >= x && mouseY >= y && mouseX < x + w && mouseY < y + h;
    }

    @Override
    public String toString() {
        return "FGuiDeposite(mainText=" + this.getMainText() + ", secondText=" + this.getSecondText() + ", error=" + this.isError() + ", warningMessage=" + this.getWarningMessage() + ", count=" + this.getCount() + ", active=" + this.isActive() + ", modalButtons=" + this.getModalButtons() + ")";
    }

}
