/*
 * Shows a modal dialog with one text input and one confirm button over a darkened screen, and
 * handles its keys and clicks. init builds the button and the text field from the configured
 * texts, so it must run before draw, keyTyped, mouseClicked, handleEscape or setFirstButtonAction,
 * which all use them. draw, keyTyped and mouseClicked do nothing unless both the shared static
 * ModalState.open flag and this instance's active flag are set. Closing clears both flags.
 * Positions are reference coordinates scaled through Dimens, and the hit tests reuse the drawn
 * rectangles. The error and warningMessage fields style the area under the field, and a click
 * inside the field clears them.
 */
package fgm;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import org.lwjglx.input.Keyboard;
import org.lwjglx.opengl.GL11;
import net.minecraft.client.Minecraft;
import gui.Dimens;
import gui.ModalState;
import gui.FGuiTextField;
import gui.Colors;
import gui.Drawer;
import gui.GlState;

/**
 * Lombok generates the accessors used here, such as isActive, setActive, setError and
 * setWarningMessage, and equals/hashCode over every field, including the button list and the text
 * field.
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode
public class FGuiModalInviteClan {

    /**
     * Read only in draw, so it can change while the modal is shown.
     */
    private String mainText;

    /**
     * Read only in init as the placeholder, so it must be set before init to take effect.
     */
    private String defaultTextTF;

    /**
     * Copied into the confirm button by init, so later changes do not reach an existing button.
     */
    private String buttonText;

    /**
     * Null until init runs.
     */
    private FGuiTextField fGuiTextField;

    /**
     * When true, draw uses the error texture behind the field and draws warningMessage in red
     * instead of the normal text colour.
     */
    private boolean error;

    /**
     * A null or empty value hides the message line.
     */
    private String warningMessage;

    private boolean active;

    /**
     * Index 0 is always the confirm button, which setFirstButtonAction relies on.
     */
    private List<ModalButton> modalButtons = new ArrayList<>();

    public void init() {
        // Clearing first keeps repeated init calls from stacking buttons, so index 0 stays the
        // newest confirm button.
        modalButtons.clear();

        final ModalButton confirmButton =
                new ModalButton(
                        0,
                        buttonText,
                        (int) Dimens.scaleX(755),
                        (int) Dimens.scale(576),
                        (int) Dimens.scale(411),
                        (int) Dimens.scale(48)
                );

        confirmButton.setVisible(false);
        confirmButton.setFont(ButtonIcon.FONT_RobotoMedium_16);
        confirmButton.setTextColor(Colors.WHITE);
        confirmButton.setEnabled(true);
        confirmButton.setClickSound("button_click2");
        confirmButton.setHoverSound("button_hover1");

        modalButtons.add(confirmButton);

        // Uses the same scaled rectangle (755, 512, 411, 48) as the field background in draw and
        // the clear-error hit test in mouseClicked, so these three must change together.
        fGuiTextField =
                new FGuiTextField(
                        ButtonIcon.FONT_RobotoMedium_16,
                        Dimens.scaleX(755),
                        Dimens.scale(512),
                        Dimens.scale(411),
                        Dimens.scale(48),
                        Dimens.scale(2)
                );

        fGuiTextField.setText("");
        fGuiTextField.setFocused(true);
        fGuiTextField.setEnableBackgroundDrawing(true);
        fGuiTextField.setMaxStringLength(30);
        // keyTyped also refocuses the field on every key, so typing keeps going to it.
        fGuiTextField.setCanLoseFocus(false);
        fGuiTextField.setVisible(true);
        fGuiTextField.setPlaceholder(defaultTextTF);
        fGuiTextField.setId(17);
        fGuiTextField.setCursorPosition(16);
    }

    /**
     * Throws IndexOutOfBoundsException if called before init. A later init replaces the button and
     * drops this action, so it must be set again after each init.
     */
    public void setFirstButtonAction(Runnable action) {
        modalButtons.get(0).setClickAction(action);
    }

    public void draw(int mouseX, int mouseY, float partialTicks) {
        if(!ModalState.open) return;

        if(!isActive()) return;

        GlState.clear(0, 1.0f);

        final float bgR = 0.9f;
        final float bgG = 0.9f;
        final float bgB = 0.9f;
        final float bgA = 1.0f;

        // Darkened full-screen background
        TextureManager.bindTexture("modals_dark_bg", GuiTextures.MODALS_DARK_BG);
        Drawer.drawQuad(0, 0, Dimens.screenWidth, Dimens.screenHeight, 1.0f, 1.0f, 1.0f, 0.99f);
        GlState.setAlpha(1.0f);

        // Modal background
        GL11.glDisable(GL11.GL_BLEND);
        TextureManager.bindTexture("modals_bg", GuiTextures.MODALS_BG);
        Drawer.drawQuad(
                Dimens.scaleX(731),
                Dimens.scale(408),
                Dimens.scale(459),
                Dimens.scale(264),
                bgR, bgG, bgB, bgA);

        // Textfield bg
        if(error) {
            TextureManager.bindTexture("modals_textfield_error", GuiTextures.MODALS_TEXTFIELD_ERROR);
            Drawer.drawQuad(
                    Dimens.scaleX(755),
                    Dimens.scale(512),
                    Dimens.scale(411),
                    Dimens.scale(48),
                    1f, 1f, 1f, 1f);
        }
        else {
            TextureManager.bindTexture("modals_textfield_bg", GuiTextures.MODALS_TEXTFIELD_BG);
            Drawer.drawQuad(
                    Dimens.scaleX(755),
                    Dimens.scale(512),
                    Dimens.scale(411),
                    Dimens.scale(48),
                    1f, 1f, 1f, 1f);
        }

        // Button Close - BG
        GL11.glEnable(GL11.GL_BLEND);

        // The same close-button rectangle is tested again in mouseClicked. Hovering only raises
        // the tint from 0.21 to 0.3 on the same texture.
        final int x = (int) Dimens.scaleX(1142);
        final int y = (int) Dimens.scale(408);
        final int width = (int) Dimens.scale(48);
        final int height = (int) Dimens.scale(48);

        if (isPointInRect(mouseX, mouseY, x, y, width, height)) {
            // hover
            TextureManager.bindTexture("modals_close_bg", GuiTextures.MODALS_CLOSE_BG);
            Drawer.drawQuad(
                    Dimens.scaleX(1142),
                    Dimens.scale(408),
                    Dimens.scale(48),
                    Dimens.scale(48),
                    0.3f, 0.3f, 0.3f, 0.99f);
        }
        else {
            // idle
            TextureManager.bindTexture("modals_close_bg", GuiTextures.MODALS_CLOSE_BG);
            Drawer.drawQuad(
                    Dimens.scaleX(1142),
                    Dimens.scale(408),
                    Dimens.scale(48),
                    Dimens.scale(48),
                    0.21f, 0.21f, 0.21f, 0.99f);
        }

        // Button Close - Icon
        TextureManager.bindTexture("modals_close_icon", GuiTextures.MODALS_CLOSE_ICON);
        Drawer.drawQuad(
                Dimens.scaleX(1158),
                Dimens.scale(424),
                Dimens.scale(16),
                Dimens.scale(16),
                1f, 1f, 1f, 1f);

        // Main text
        final float textX = Dimens.scaleX(800);
        final float textY = Dimens.scale(456);
        Drawer.drawString(
                ButtonIcon.FONT_RobotoBold_24.getFontContainer(),
                mainText,
                textX,
                textY,
                Dimens.scale(2),
                Colors.WHITE.getColor()
        );

        // Textfield Message
        if(warningMessage != null && !warningMessage.isEmpty()) {
            if (error) {
                Drawer.drawString(
                        ButtonIcon.FONT_RobotoMedium_14.getFontContainer(),
                        warningMessage,
                        Dimens.scaleX(754),
                        Dimens.scale(632),
                        Dimens.scale(2),
                        Colors.RED.getColor()
                );
            } else {
                Drawer.drawString(
                        ButtonIcon.FONT_RobotoMedium_14.getFontContainer(),
                        warningMessage,
                        Dimens.scaleX(754),
                        Dimens.scale(632),
                        Dimens.scale(2),
                        Colors.TEXT.getColor()
                );
            }
        }

        // Draw Buttons
        for (ModalButton button : modalButtons) {
            button.drawButton(Minecraft.getMinecraft(), mouseX, mouseY);
        }

        fGuiTextField.drawTextBox();
    }

    public void keyTyped(char typedChar, int keyCode) {
        if(!ModalState.open) return;

        if(!isActive()) return;

        fGuiTextField.setFocused(true);
        fGuiTextField.textboxKeyTyped(typedChar, keyCode);
    }

    /**
     * Steps run in order, and each close returns at once, so no button action or field click
     * follows a close.
     */
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        if(!ModalState.open) return;

        if(!isActive()) return;

        // Close on outer rect click
        if (!isPointInRect(
                mouseX,
                mouseY,

                (int) Dimens.scaleX(731),
                (int) Dimens.scale(408),
                (int) Dimens.scale(459),
                (int) Dimens.scale(264)
        ) &&
                !isPointInRect(
                        mouseX,
                        mouseY,

                        0,
                        0,
                        Dimens.screenWidth,
                        (int) Dimens.scale(72)
                )
        ) {
            ModalState.open = false;
            setActive(false);
            return;
        }

        // Close button
        final int x = (int) Dimens.scaleX(1142);
        final int y = (int) Dimens.scale(408);
        final int width = (int) Dimens.scale(48);
        final int height = (int) Dimens.scale(48);

        if (isPointInRect(mouseX, mouseY, x, y, width, height)) {
            ModalState.open = false;
            setActive(false);
            return;
        }

        // Run the action of each clicked button
        for (ModalButton button : modalButtons) {
            if (!button.isPointInRect(
                    mouseX,
                    mouseY,

                    button.getX(),
                    button.getY(),
                    button.getWidth(),
                    button.getHeight())
            )continue;

            if(button.getClickAction() != null){
                button.getClickAction().run();
                button.func_146113_a(Minecraft.getMinecraft().getSoundHandler());
            }
        }

        // The field still gets the click after a button action has run.
        fGuiTextField.mouseClicked(mouseX, mouseY, mouseButton);

        // A click inside the text field clears any error state and message.
        if((error || (warningMessage != null && !warningMessage.isEmpty())) && isPointInRect(
                mouseX,
                mouseY,
                (int) Dimens.scaleX(755),
                (int) Dimens.scale(512),
                (int) Dimens.scale(411),
                (int) Dimens.scale(48))){
            setError(false);
            setWarningMessage("");
        }
    }

    /**
     * Does not close the modal. While it is open and active, the field stays enabled but loses
     * focus, and the next keyTyped focuses it again. Otherwise the field is disabled.
     */
    public void handleEscape() {
        if(ModalState.open && isActive()) {
            fGuiTextField.setEnabled(true);
            fGuiTextField.setFocused(false);
            return;
        }

        fGuiTextField.setEnabled(false);
    }

    /**
     * Clears both visibility flags and turns off keyboard repeat events. The field text, error and
     * warningMessage keep their values.
     */
    public void close() {
        ModalState.open = false;
        setActive(false);

        Keyboard.enableRepeatEvents(false);
    }

    /**
     * Does the same steps as close.
     */
    public void onClose(){
        ModalState.open = false;
        setActive(false);

        Keyboard.enableRepeatEvents(false);
    }

    /**
     * The right and bottom edges are excluded. With rectX 10 and rectWidth 5, x from 10 to 14 hits
     * and x 15 misses.
     */
    public boolean isPointInRect(int x, int y, int rectX, int rectY, int rectWidth, int rectHeight) {
        return x >= rectX && y >= rectY && x < rectX + rectWidth && y < rectY + rectHeight;
    }

}
