/*
 * A modal dialog with a right-aligned title, one text field and one action button, drawn over a
 * darkened screen. init() has to run before setButtonAction, render, mouseClicked, keyTyped or
 * update, because it creates the button in modalButtons and the text field those methods use. Each
 * input and render method does work only while both the shared static ModalState.open and this
 * instance's active flag are true. Closing clears both flags. Outside code sets error and
 * warningMessage, which pick the field background and the warning colour, and a click into the
 * text field clears them again.
 */
package fgm;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

import org.lwjglx.input.Keyboard;
import org.lwjglx.opengl.GL11;
import net.minecraft.client.Minecraft;
import gui.Dimens;
import gui.Drawer;
import gui.ModalState;
import gui.FGuiTextField;
import gui.GlState;
import gui.Colors;

/**
 * Lombok adds getters and setters for every field (isMoney gets isMoney()), and equals and
 * hashCode compare all fields, so their results change as the flags, texts and text field change.
 */
@Getter
@Setter
@EqualsAndHashCode
public class ModalTextField {

    /**
     * All three are read when they are used (title in render, placeholder and button label in
     * init), so defaultTextTF and buttonText must be set before init to take effect.
     */
    private String mainText, defaultTextTF, buttonText;
    private FGuiTextField fGuiTextField;
    private boolean error;

    /**
     * Read only in init, so changing it later does not affect the text field until init runs
     * again.
     */
    private boolean isMoney = false;

    private String warningMessage;

    /**
     * ModalState.open is static and shared, so this per-instance flag decides which of several
     * modals reacts while the shared flag is set.
     */
    private boolean active;

    /**
     * Index 0 holds the action button that init creates; setButtonAction relies on that position.
     */
    private List<ModalButton> modalButtons = new ArrayList<ModalButton>();

    public void init() {

        // Clearing first keeps repeated init calls from stacking extra buttons that would all be
        // drawn and clicked.
        modalButtons.clear();

        // In design units the button sits at y = 576, below the field, which spans 512 to 560 (512
        // + 48). Its width and height are scaled by screen height, like the field's.
        ModalButton clickButton = new ModalButton(0, this.buttonText,
                (int) Dimens.width(755),
                (int) Dimens.height(576),
                (int) Dimens.height(411),
                (int) Dimens.height(48));

        clickButton.setVisible(false);
        clickButton.setFont(ButtonIcon.FONT_RobotoMedium_16);
        clickButton.setTextColor(Colors.PRIMARY);
        clickButton.setEnabled(true);
        clickButton.setClickSound("button_click2");
        clickButton.setHoverSound("button_hover1");

        modalButtons.add(clickButton);

        // A new field replaces any earlier one, so text typed before a previous init is discarded.
        this.fGuiTextField = new FGuiTextField(ButtonIcon.FONT_RobotoMedium_14,
                Dimens.width(755),
                Dimens.height(512),
                Dimens.height(411),
                Dimens.height(48),
                Dimens.height(2));

        fGuiTextField.setText("");
        fGuiTextField.setFocused(false);
        fGuiTextField.setEnableBackgroundDrawing(true);
        fGuiTextField.setMaxStringLength(50);
        fGuiTextField.setCanLoseFocus(false);
        fGuiTextField.setVisible(true);

        // money fields only accept numbers
        fGuiTextField.setNumbersOnly(isMoney);
        fGuiTextField.setPlaceholder(defaultTextTF);

        fGuiTextField.setTextOffsetX(17);
        fGuiTextField.setTextOffsetY(16);

    }

    /**
     * Throws IndexOutOfBoundsException if init has not filled modalButtons yet.
     */
    public void setButtonAction(Runnable action) {
        modalButtons.get(0)
                .setClickAction(action);
    }

    /**
     * Later draws paint over earlier ones: overlay, panel, field background, close button, title,
     * warning, buttons, and field text last.
     */
    public void render(int xPosition, int yPosition, float partialTicks) {

        if (ModalState.open && isActive()) {
            GlState.clear(0, 1.0F);

            // darken the whole screen behind the modal
            TextureManager.bindTexture("squad_modal_dark", GuiTextures.SQUAD_MODAL_DARK);
            Drawer.drawQuad(0.0, 0.0, Dimens.screenWidth, Dimens.screenHeight,
                    1.0F, 1.0F, 1.0F, 0.99F);

            GlState.setAlpha(1.0F);

            // The panel and text field backgrounds are drawn with blending off,
            // and it is turned back on before the close button.
            GL11.glDisable(GL11.GL_BLEND);

            // In design units the panel's right edge (731 + 459 = 1190) matches the close button's
            // right edge (1142 + 48), which puts the close button in the panel's top-right corner.
            TextureManager.bindTexture("squad_modal_bg", GuiTextures.SQUAD_MODAL_BG);
            Drawer.drawQuad(Dimens.width(731),
                    Dimens.height(408),
                    Dimens.height(459),
                    Dimens.height(264),
                    0.9F, 0.9F, 0.9F, 1.0F);

            // This uses the same rectangle as the text field, so only the texture changes when
            // error is set.
            if (error) {
                TextureManager.bindTexture("squad_modal_textfield_error", GuiTextures.SQUAD_MODAL_TEXTFIELD_ERROR);
                Drawer.drawQuad(Dimens.width(755),
                        Dimens.height(512),
                        Dimens.height(411),
                        Dimens.height(48),
                        1.0F, 1.0F, 1.0F, 1.0F);
            } else {
                TextureManager.bindTexture("squad_modal_textfield_bg", GuiTextures.SQUAD_MODAL_TEXTFIELD_BG);
                Drawer.drawQuad(Dimens.width(755),
                        Dimens.height(512),
                        Dimens.height(411),
                        Dimens.height(48),
                        1.0F, 1.0F, 1.0F, 1.0F);
            }

            GL11.glEnable(GL11.GL_BLEND);

            // close button, lighter while hovered
            if (isHovered(xPosition, yPosition,
                    (int) Dimens.width(1142),
                    (int) Dimens.height(408),
                    (int) Dimens.height(48),
                    (int) Dimens.height(48))) {
                // Hovered colour 0.3 is lighter than the idle 0.21 used in the branch below.
                TextureManager.bindTexture("squad_modal_close_bg", GuiTextures.SQUAD_MODAL_CLOSE_BG);
                Drawer.drawQuad(Dimens.width(1142),
                        Dimens.height(408),
                        Dimens.height(48),
                        Dimens.height(48),
                        0.3F, 0.3F, 0.3F, 0.99F);
            } else {
                TextureManager.bindTexture("squad_modal_close_bg", GuiTextures.SQUAD_MODAL_CLOSE_BG);
                Drawer.drawQuad(Dimens.width(1142),
                        Dimens.height(408),
                        Dimens.height(48),
                        Dimens.height(48),
                        0.21F, 0.21F, 0.21F, 0.99F);
            }

            // The 16-unit icon is inset by 16 on both axes (1158 = 1142 + 16, 424 = 408 + 16),
            // which centres it in the 48-unit box.
            TextureManager.bindTexture("squad_modal_close_icon", GuiTextures.SQUAD_MODAL_CLOSE_ICON);
            Drawer.drawQuad(Dimens.width(1158),
                    Dimens.height(424),
                    Dimens.height(16),
                    Dimens.height(16),
                    1.0F, 1.0F, 1.0F, 1.0F);

            // title is right-aligned to x = 955
            float titleWidth = Dimens.height(ButtonIcon.FONT_RobotoBold_24.getFontContainer()
                    .getStringWidth(mainText));
            // The x position is the 955 anchor minus the scaled string width, so wider titles
            // start further left and every title ends at 955.
            Drawer.drawString(ButtonIcon.FONT_RobotoBold_24.getFontContainer(),
                    mainText,
                    Dimens.width(955) - titleWidth,
                    Dimens.height(456),
                    Dimens.height(2),
                    Colors.PRIMARY.getRgb());

            // The warning is drawn at y = 632, below the button (576 + 48 = 624). It is red while
            // error is set and in the secondary colour otherwise.
            if (warningMessage != null && !warningMessage.isEmpty()) {
                if (error) {
                    Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(),
                            warningMessage,
                            Dimens.width(754),
                            Dimens.height(632),
                            Dimens.height(2),
                            Colors.RED.getRgb());
                } else {
                    Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(),
                            warningMessage,
                            Dimens.width(754),
                            Dimens.height(632),
                            Dimens.height(2),
                            Colors.SECONDARY.getRgb());
                }
            }

            for (ModalButton button : modalButtons) {
                button.drawButton(Minecraft.getMinecraft(), xPosition, yPosition);
            }

            fGuiTextField.drawTextBox();
        }

    }

    /**
     * Keys are forwarded only while this modal is shown; no key closes it here.
     */
    public void keyTyped(char typedChar, int keyCode) {
        if (ModalState.open && isActive()) {
            fGuiTextField.textboxKeyTyped(typedChar, keyCode);
        }
    }

    /**
     * The checks run in this order: outside click, close button, buttons, text field, then
     * clearing the error.
     */
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        if (ModalState.open && isActive()) {
            // clicking outside the modal and outside the top bar closes it
            if (!isHovered(mouseX, mouseY,
                    (int) Dimens.width(731),
                    (int) Dimens.height(408),
                    (int) Dimens.height(459),
                    (int) Dimens.height(264))
                    && !isHovered(mouseX, mouseY, 0, 0,
                    Dimens.screenWidth,
                    (int) Dimens.height(72))) {
                // Example: a click at y = 30 falls in the 72-unit top bar, so the modal stays open
                // and handling continues. Unlike close(), this path does not turn off keyboard
                // repeat events.
                ModalState.open = false;
                setActive(false);
                return;
            }

            // The close rectangle lies inside the panel, so clicks on it pass the outside check
            // above.
            if (isHovered(mouseX, mouseY,
                    (int) Dimens.width(1142),
                    (int) Dimens.height(408),
                    (int) Dimens.height(48),
                    (int) Dimens.height(48))) {
                ModalState.open = false;
                setActive(false);
                return;
            }

            // Every button under the cursor with an action runs it and then calls func_146113_a. A
            // button without an action is skipped for both. The loop keeps going even if an action
            // closes the modal.
            for (ModalButton button : modalButtons) {
                if (!button.isPointInRect(mouseX, mouseY,
                        button.getX(),
                        button.getY(),
                        button.getWidth(),
                        button.getHeight())
                        || button.getClickAction() == null) {
                    continue;
                }
                button.getClickAction().run();
                button.func_146113_a(Minecraft.getMinecraft().getSoundHandler());
            }

            // The field receives every click that gets this far, including clicks on the button.
            fGuiTextField.mouseClicked(mouseX, mouseY, mouseButton);

            // a click inside the text field clears the previous error
            if ((error || warningMessage != null && !warningMessage.isEmpty())
                    && isHovered(mouseX, mouseY, (int) Dimens.width(755), (int) Dimens.height(512),
                    (int) Dimens.height(411), (int) Dimens.height(48))) {
                // Either marker being present is enough, and a click in the field clears both; for
                // example, a warning with error false is also wiped.
                error = false;
                warningMessage = "";
            }
        }
    }

    /**
     * While shown, the field is enabled and its cursor counter advances each call; otherwise it is
     * only disabled.
     */
    public void update() {
        if (ModalState.open && isActive()) {
            fGuiTextField.setEnabled(true);
            fGuiTextField.updateCursorCounter();
            return;
        }
        fGuiTextField.setEnabled(false);
    }

    /**
     * Does the same as onClose below.
     */
    public void close() {
        ModalState.open = false;
        setActive(false);
        Keyboard.enableRepeatEvents(false);
    }

    public void onClose() {
        ModalState.open = false;
        setActive(false);
        Keyboard.enableRepeatEvents(false);
    }

    /**
     * The left and top edges count as inside and the right and bottom edges do not. With x = 10
     * and width = 5, mouseX 10 to 14 hits and 15 misses.
     */
    public boolean isHovered(int mouseX, int mouseY, int x, int y, int width, int height) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    @Override
    public String toString() {
        // Lists every field through its getter, so nested objects such as the text field and the
        // buttons appear through their own toString.
        return "FGuiModalTextfield(mainText=" + getMainText()
                + ", defaultTextTF=" + getDefaultTextTF()
                + ", buttonText=" + getButtonText()
                + ", fGuiTextField=" + getFGuiTextField() + ", error="
                + isError() + ", isMoney="
                + isMoney() + ", warningMessage="
                + getWarningMessage() + ", active="
                + isActive() + ", modalButtons="
                + getModalButtons() + ")";
    }

}
