/*
 * Shows a modal dialog over a darkened screen, with a title, one text field, one action button, a
 * close icon and an optional warning line. The draw, key, click and close methods return at once
 * unless the static ModalState.open flag and this instance's active flag are both set. build()
 * creates the button and text field that those methods and setClickAction use, so it must run
 * first. Calling build() again clears and recreates them, which drops any click action set
 * earlier. A click outside the panel, or on the X, clears both flags, and dismiss and hide do the
 * same.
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
import fgm.ButtonIcon;
import fgm.ModalButton;
import fgm.TextureManager;

@Getter
@Setter
@EqualsAndHashCode
public class ModalTextField {

    private String mainText;
    /**
     * Read only inside build() as the placeholder, so changing it later does not affect a field
     * that already exists.
     */
    private String defaultTextTF;
    private String buttonText;
    private FGuiTextField fGuiTextField;
    /**
     * Picks the red-bordered field texture and a red warning colour. A click that leaves the field
     * focused resets it to false.
     */
    private boolean error;
    private String warningMessage;
    private boolean active;
    /**
     * After build() this holds exactly one button, which setClickAction reaches at index 0.
     */
    private List<ModalButton> modalButtons = new ArrayList<>();

    public void build() {
        modalButtons.clear();

        // The button sits under the text field, which spans scaled y 512 to 560, leaving a 16-unit
        // gap before 576. Width and height use the vertical scale like the field's, so the two
        // stay the same size.
        ModalButton modalButton = new ModalButton(0, buttonText, (int) Dimens.scaleX(755.0F),
                                                  (int) Dimens.scaleY(576.0F),
                                                  (int) Dimens.scaleY(411.0F),
                                                  (int) Dimens.scaleY(48.0F));
        modalButton.setVisible(false);
        modalButton.setFont(ButtonIcon.FONT_RobotoMedium_16);
        modalButton.setTextColor(Colors.WHITE);
        modalButton.setEnabled(true);
        modalButton.setClickSound("button_click2");
        modalButton.setHoverSound("button_hover1");
        modalButtons.add(modalButton);

        fGuiTextField = new FGuiTextField(ButtonIcon.FONT_RobotoMedium_16, Dimens.scaleX(755.0F), Dimens.scaleY(512.0F),
                                      Dimens.scaleY(411.0F), Dimens.scaleY(48.0F), Dimens.scaleY(2.0F));


        fGuiTextField.setText("");
        fGuiTextField.setFocused(true);
        fGuiTextField.setEnabled(true);
        // Input is capped at 30 characters.
        fGuiTextField.setMaxStringLength(30);
        fGuiTextField.setVisible(false);
        fGuiTextField.setCanLoseFocus(true);
        fGuiTextField.setPlaceholder(defaultTextTF);
        fGuiTextField.setTextOffsetX(17);
        fGuiTextField.setTextOffsetY(16);
    }
    public void setClickAction(Runnable clickAction) {
        // Fails with an index error if build() has not run yet, because the list is then empty.
        modalButtons.get(0).setClickAction(clickAction);
    }


    public void draw(int mouseX, int mouseY, float partialTicks) {
        if (!ModalState.open || !isActive()) return;

        GlState.clear(0, 1.0f);

        // Darken the whole screen behind the modal
        TextureManager.bindTexture("modals_dark_bg", fgm.GuiTextures.MODALS_DARK_BG);
        // Covers the whole screen at alpha 0.99.
        Drawer.drawQuad(0, 0, Dimens.screenWidth, Dimens.screenHeight, 1f, 1f, 1f, 0.99f);

        GlState.setAlpha(1.0f);
        // Blending is off while the panel and field backgrounds are drawn, then turned back on for
        // the translucent close-button quads.
        GL11.glDisable(GL11.GL_BLEND);

        TextureManager.bindTexture("modals_bg", fgm.GuiTextures.MODALS_BG);
        Drawer.drawQuad(Dimens.scaleX(731), Dimens.scaleY(408), Dimens.scaleY(459), Dimens.scaleY(264),
                              0.9f, 0.9f, 0.9f, 1.0f);

        if (error) {
            // Draw error text field...
            TextureManager.bindTexture("modals_textfield_error", fgm.GuiTextures.MODALS_TEXTFIELD_ERROR);
            Drawer.drawQuad(Dimens.scaleX(755), Dimens.scaleY(512), Dimens.scaleY(411), Dimens.scaleY(48), 1f, 1f, 1f, 1f);
        } else {
            // Draw regular text field...
            TextureManager.bindTexture("modals_textfield_bg", fgm.GuiTextures.MODALS_TEXTFIELD_BG);
            Drawer.drawQuad(Dimens.scaleX(755), Dimens.scaleY(512), Dimens.scaleY(411), Dimens.scaleY(48), 1f, 1f, 1f, 1f);
        }
        GL11.glEnable(GL11.GL_BLEND);

        // On hover the close button's grey rises from 0.21 to 0.3.
        if (isPointInside(mouseX, mouseY, (int) Dimens.scaleX(1142), (int) Dimens.scaleY(408),
                          (int) Dimens.scaleY(48), (int) Dimens.scaleY(48))) {
            // Draw modals close button bg...
            TextureManager.bindTexture("modals_close_bg", fgm.GuiTextures.MODALS_CLOSE_BG);
            Drawer.drawQuad(Dimens.scaleX(1142), Dimens.scaleY(408), Dimens.scaleY(48), Dimens.scaleY(48),
                                  0.3f, 0.3f, 0.3f, 0.99f);
        } else {
            // Draw modals close button bg...
            TextureManager.bindTexture("modals_close_bg", fgm.GuiTextures.MODALS_CLOSE_BG);
            Drawer.drawQuad(Dimens.scaleX(1142), Dimens.scaleY(408), Dimens.scaleY(48), Dimens.scaleY(48),
                                  0.21f, 0.21f, 0.21f, 0.99f);
        }

        TextureManager.bindTexture("modals_close_icon", fgm.GuiTextures.MODALS_CLOSE_ICON);
        Drawer.drawQuad(Dimens.scaleX(1158), Dimens.scaleY(424), Dimens.scaleY(16), Dimens.scaleY(16),
                              1f, 1f, 1f, 1f);


        Drawer.drawString(ButtonIcon.FONT_RobotoBold_24.getFontContainer(), mainText, Dimens.scaleX(800), Dimens.scaleY(456), Dimens.scaleY(2), Colors.WHITE.getColor());
        // A null or empty warning draws nothing. Otherwise it is red in the error state and the
        // INFO colour in any other state.
        if(warningMessage != null && !warningMessage.isEmpty() ) {
            if(error) {
                Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(), warningMessage, Dimens.scaleX(754), Dimens.scaleY(632), Dimens.scaleY(2), Colors.RED.getColor());
            } else {
                Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(), warningMessage, Dimens.scaleX(754), Dimens.scaleY(632), Dimens.scaleY(2), Colors.INFO.getColor());
            }
        }


        for (ModalButton modalButton : modalButtons) {
            modalButton.drawButton(Minecraft.getMinecraft(), mouseX, mouseY);
        }

        // The field is drawn last so its text and placeholder land on top of the background quad
        // drawn earlier.
        fGuiTextField.drawTextBox();
    }


    public void keyTyped(char keyTyped, int keyCode) {
        if (!ModalState.open || !isActive()) return;

        // Focus is forced back on every key, because setCanLoseFocus(true) lets a click inside the
        // panel unfocus the field.
        fGuiTextField.setFocused(true);
        fGuiTextField.textboxKeyTyped(keyTyped, keyCode);
    }

    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        if (!ModalState.open || !isActive()) return;

        // If not inside modals, close...
        if (!isPointInside(mouseX, mouseY, (int) Dimens.scaleX(731), (int) Dimens.scaleY(408), (int) Dimens.scaleY(459), (int) Dimens.scaleY(264))
            && !isPointInside(mouseX, mouseY, 0, 0, Dimens.screenWidth, (int) Dimens.scaleY(72))
        ) {

            ModalState.open = false;
            setActive(false);

            return;
        }

        // Close (X) button...
        if (isPointInside(mouseX, mouseY, (int) Dimens.scaleX(1142), (int) Dimens.scaleY(408), (int) Dimens.scaleY(48), (int) Dimens.scaleY(48))) {
            ModalState.open = false;
            setActive(false);

            return;
        }

        for (ModalButton modalButton : modalButtons) {
            if (modalButton.isPointInRect(mouseX, mouseY, modalButton.getX(), modalButton.getY(), modalButton.getWidth(), modalButton.getHeight())) {
                // A button with no action plays no click sound, and the action runs before the
                // sound.
                if (modalButton.getClickAction() != null) {
                    modalButton.getClickAction().run();
                    modalButton.func_146113_a(Minecraft.getMinecraft().getSoundHandler());
                }
            }
        }

        fGuiTextField.mouseClicked(mouseX, mouseY, mouseButton);
        // A click that leaves the field focused clears both the error and the warning, so the next
        // frame draws the normal field background.
        if ((error || warningMessage != null && !warningMessage.isEmpty()) && fGuiTextField.isFocused()) {
            error = false;
            warningMessage = "";
        }

    }

    public void close() {
        // Only keep the text field's cursor running while the modal is shown
        if (!ModalState.open || !isActive()) {
            // While hidden, the cursor stops blinking and the counter is not advanced.
            fGuiTextField.setCursorBlinking(false);
            return;
        }

        fGuiTextField.setCursorBlinking(true);
        // Each call while shown advances the field's cursor counter by one tick.
        fGuiTextField.updateCursorCounter();
    }


    public void dismiss() {
        ModalState.open = false;
        setActive(false);

        // Unlike the outside-click and X paths, dismiss and hide also switch off keyboard repeat
        // events.
        Keyboard.enableRepeatEvents(false);
    }

    public void hide() {
        ModalState.open = false;
        setActive(false);

        Keyboard.enableRepeatEvents(false);
    }

    public boolean isPointInside(int pointX, int pointY, int x, int y, int width, int height) {
        // The test is half-open: with x=10 and width=5, points 10 through 14 are inside and 15 is
        // not.
        return pointX >= x && pointY >= y && pointX < x + width && pointY < y + height;
    }

    @Override
    public String toString() {
        // Lists each field through its getter, so the button list and text field are printed with
        // their own toString.
        return "FGuiModalTextfield(mainText=" + getMainText()
                + ", defaultTextTF=" + getDefaultTextTF()
                + ", buttonText=" + getButtonText()
                + ", fGuiTextField=" + getFGuiTextField() + ", error="
                + isError() + ", warningMessage="
                + getWarningMessage() + ", active="
                + isActive() + ", modalButtons="
                + getModalButtons() + ")";
    }

}
