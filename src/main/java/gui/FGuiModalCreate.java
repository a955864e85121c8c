/*
 * Shows a modal for creating a named group, with a one-line name field, a multi-line description
 * field, one action button and a close button. init builds these widgets, and every other method
 * uses them, so init must run first. Drawing and clicks only take effect while both the static
 * ModalState.open and this instance's active flag are true. close, reset, an outside click or the
 * close button clear both flags. Each frame the name is checked against a pattern, and that check
 * turns the action button on or off.
 */
package gui;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.lwjglx.input.Keyboard;
import org.lwjglx.opengl.GL11;
import net.minecraft.client.Minecraft;
import fgm.ButtonIcon;
import fgm.TextureManager;

/**
 * Lombok generates accessors, equals, hashCode and toString over all fields, including the widgets
 * and the button list. Callers configure the modal through setters such as setButtonText and
 * setDescription. init reads both of these, so they must be set before it runs.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class FGuiModalCreate {
    /**
     * mainText is drawn as the title, and defaultTextTF is drawn as a grey hint over the
     * description field while that field is empty.
     */
    private String mainText,
            defaultTextTF,
            buttonText,
            description;

    private FGuiBigTextField fGuiBigTextField;
    private FGuiTextField fGuiTextField;

    private boolean error;
    private boolean tfClicked = false; // в поле описания есть текст

    private String warningMessage;

    /**
     * Matches any single character that is not an ASCII letter, a Cyrillic letter in а-я or А-Я, a
     * digit or a space. For example, "Клан_1" matches at "_". The letters ё and Ё lie outside
     * these ranges, so they match too.
     */
    private Pattern pattern = Pattern.compile("[^a-zA-Zа-яА-Я0-9 ]");
    /**
     * Works together with ModalState.open; both must be true for the modal to draw or react to
     * clicks.
     */
    private boolean active;

    /**
     * After init this holds exactly one button at index 0, which setButtonAction and drawScreen
     * address directly.
     */
    private List<fgm.MenuButton> modalButtons = new ArrayList<>();

    public FGuiModalCreate() {
    }

    public void init() {
        fgm.MenuButton modalButton;

        // Clearing first stops repeated init calls from stacking extra buttons at index 0.
        modalButtons.clear();

        // The x position is scaled horizontally, while y, width and height all use vertical
        // scaling.
        modalButton = new fgm.MenuButton(
                0,
                buttonText,
                (int) Dimens.scaleX(682),
                (int) Dimens.scaleY(684),
                (int) Dimens.scaleY(557),
                (int) Dimens.scaleY(48f)
        );
        modalButton.setVisible(true);
        modalButton.setFont(ButtonIcon.FONT_RobotoMedium_16);
        modalButton.setTextColor(Colors.WHITE);
        modalButton.setEnabled(true);
        modalButton.setClickSound("button_click2");
        modalButton.setHoverSound("button_hover1");
        modalButtons.add(modalButton);

        fGuiTextField = new FGuiTextField(
                ButtonIcon.FONT_RobotoMedium_16,
                Dimens.scaleX(682),
                Dimens.scaleY(416),
                Dimens.scaleY(557),
                Dimens.scaleY(48),
                Dimens.scaleY(2)
        );

        fGuiTextField.setText("");
        fGuiTextField.setPlaceholder("Название группировки");
        fGuiTextField.setFocused(true);
        // Caps the group name at 65 characters.
        fGuiTextField.setMaxStringLength(65);
        fGuiTextField.setCanLoseFocus(false);
        fGuiTextField.setEnabled(true);
        fGuiTextField.setTextOffsetX(17);
        fGuiTextField.setTextOffsetY(16);

        fGuiBigTextField = new FGuiBigTextField(
                ButtonIcon.FONT_RobotoMedium_16,
                (int) Dimens.scaleX(697),
                (int) Dimens.scaleY(490),
                (int) Dimens.scaleY(527),
                (int) Dimens.scaleY(163),

                (int) Dimens.scaleY(2)
        );

        fGuiBigTextField.dirty = true;
        fGuiBigTextField.setDescription(description);
        fGuiBigTextField.setText(300);
    }

    /**
     * Call this after init; before init the list is empty and get(0) throws.
     */
    public void setButtonAction(Runnable runnable) {
        modalButtons.get(0).setAction(runnable);
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        if (ModalState.open && isActive()) {
            // Covers the whole screen with a nearly opaque (alpha 0.99) dark layer behind the
            // panel.
            RenderState.begin(0, 1f);
            TextureManager.bindTexture("modals_dark_bg", fgm.GuiTextures.MODALS_DARK_BG);
            Drawer.drawQuad(0, 0, Dimens.screenWidth, Dimens.screenHeight, 1f, 1f, 1f, 0.99f);

            RenderState.end(1.0f);
            // Blending stays off while the panel and field backgrounds are drawn, and is switched
            // back on once they are done.
            GL11.glDisable(GL11.GL_BLEND);
            // БЕЛЫЙ ПРЯМОУГОЛЬНИК
            TextureManager.bindTexture("modals_bg", fgm.GuiTextures.MODALS_BG);
            Drawer.drawQuad(Dimens.scaleX(658), Dimens.scaleY(320), Dimens.scaleY(605), Dimens.scaleY(440), 0.90f, 0.90f, 0.90f, 1.0f);
            TextureManager.bindTexture("modals_textfield_bg", fgm.GuiTextures.MODALS_TEXTFIELD_BG);
            Drawer.drawQuad(Dimens.scaleX(682), Dimens.scaleY(480), Dimens.scaleY(557), Dimens.scaleY(168), 1.0f, 1.0f, 1.0f, 1.0f);
            // TEXTFIELD
            TextureManager.bindTexture("modals_textfield_bg", fgm.GuiTextures.MODALS_TEXTFIELD_BG);
            Drawer.drawQuad(Dimens.scaleX(682), Dimens.scaleY(416), Dimens.scaleY(557), Dimens.scaleY(48), 1.0f, 1.0f, 1.0f, 1.0f);
            GL11.glEnable(GL11.GL_BLEND);

            Matcher matcher = pattern.matcher(getFGuiTextField().getText());
            // An empty name skips the check, so the button stays enabled. Any single disallowed
            // character disables the button and shows the red warning below the description box.
            if (!fGuiTextField.getText().isEmpty() && matcher.find()) {
                modalButtons.get(0).setDisabled(true);
                Drawer.drawString(
                        ButtonIcon.FONT_RobotoMedium_16.getFontContainer(),
                        "Специальные символы в названии не поддерживаются!",
                        Dimens.scaleX(682),
                        Dimens.scaleY(658),
                        Dimens.scaleY(2),
                        Colors.RED.getColor()
                );
            } else {
                modalButtons.get(0).setDisabled(false);
            }

            // tfClicked still holds the value set near the end of the previous frame, so the hint
            // follows the description field's state one frame behind.
            if (!tfClicked) {
                Drawer.drawString(
                        ButtonIcon.FONT_RobotoMedium_16.getFontContainer(),
                        getDefaultTextTF(),
                        Dimens.scaleX(699),
                        Dimens.scaleY(494),
                        Dimens.scaleY(2),
                        Colors.GRAY.getColor()
                );
            }

            // The close button is brighter while hovered (grey 0.3) than when not hovered (0.21).
            if (isMouseOver(mouseX, mouseY, (int) Dimens.scaleX(1215), (int) Dimens.scaleY(320), (int) Dimens.scaleY(48), (int) Dimens.scaleY(48))) {
                TextureManager.bindTexture("modals_close_bg", fgm.GuiTextures.MODALS_CLOSE_BG);
                Drawer.drawQuad(Dimens.scaleX(1215), Dimens.scaleY(320), Dimens.scaleY(48), Dimens.scaleY(48), 0.3f, 0.3f, 0.3f, 0.99f);
            } else {
                TextureManager.bindTexture("modals_close_bg", fgm.GuiTextures.MODALS_CLOSE_BG);
                Drawer.drawQuad(Dimens.scaleX(1215), Dimens.scaleY(320), Dimens.scaleY(48), Dimens.scaleY(48), 0.21f, 0.21f, 0.21f, 0.99f);
            }

            TextureManager.bindTexture("modals_close_icon", fgm.GuiTextures.MODALS_CLOSE_ICON);
            Drawer.drawQuad(Dimens.scaleX(1231), Dimens.scaleY(336), Dimens.scaleY(16), Dimens.scaleY(16), 1f, 1f, 1f, 1f);

            Drawer.drawString(
                    ButtonIcon.FONT_RobotoBold_24.getFontContainer(),
                    mainText,
                    Dimens.scaleX(680),
                    Dimens.scaleY(368),
                    Dimens.scaleY(2f),
                    Colors.WHITE.getColor()
            );

            // Buttons read their disabled state, which was set just above in this same frame.
            for (fgm.MenuButton modalButton : modalButtons) {
                modalButton.drawButton(Minecraft.getMinecraft(), mouseX, mouseY);
            }


            // tfClicked becomes true as soon as the description holds any text.
            if (fGuiBigTextField.getText().length() != 0) {
                tfClicked = true;
            } else {
                tfClicked = false;
            }

            // The text fields are drawn last, so they appear above the panel backgrounds.
            fGuiTextField.drawTextBox();
            fGuiBigTextField.drawTextBox();
        }
    }

    public void keyTyped(char typedChar, int keyCode) {
        // The name field is focused only while the description field is not; both fields receive
        // every key.
        fGuiTextField.setFocused(!fGuiBigTextField.isFocused());
        fGuiBigTextField.keyTyped(typedChar, keyCode);
        fGuiTextField.textboxKeyTyped(typedChar, keyCode);

        if (fGuiTextField != null) {
            String text = fGuiTextField.getText();
            if (text != null && !text.isEmpty()) {
                // Removes leading spaces, so "  Клан" becomes "Клан". The field is rewritten only
                // when something was actually removed.
                String updatedText = text.replaceFirst("^ +", "");

                if (!updatedText.equals(text)) {
                    fGuiTextField.setText(updatedText);
                }
            }
        }

        if (ModalState.open && isActive()) {
            return;
        }
    }

    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        // The fields get the click before the open check, so their focus can change even while the
        // modal is inactive.
        fGuiBigTextField.mouseClicked(mouseX, mouseY, mouseButton);
        fGuiTextField.mouseClicked(mouseX, mouseY, mouseButton);

        if (ModalState.open && isActive()) {
            // A click outside the panel closes the modal, except inside a top strip that spans the
            // full screen width and is 72 scaled units tall.
            if (!isMouseOver(mouseX, mouseY, (int) Dimens.scaleX(658), (int) Dimens.scaleY(320), (int) Dimens.scaleY(605), (int) Dimens.scaleY(440))
                    && !isMouseOver(mouseX, mouseY, 0, 0, Dimens.screenWidth, (int) Dimens.scaleY(72))){
                ModalState.open = false;
                setActive(false);
                return;
            }

            // The 48-unit close square sits at the panel's top-right corner, since 1215 + 48 = 658
            // + 605 in unscaled units.
            if (isMouseOver(mouseX, mouseY, (int) Dimens.scaleX(1215), (int) Dimens.scaleY(320), (int) Dimens.scaleY(48), (int) Dimens.scaleY(48))) {
                ModalState.open = false;
                setActive(false);
                return;
            }


            for (fgm.MenuButton b : modalButtons) {
                // A button's action runs only if the click hits it, it has an action and it is not
                // disabled. The click sound plays after the action returns.
                if (Button.hitTest(mouseX, mouseY, b.getX(), b.getY(), b.getWidth(), b.getHeight()) && b.getAction() != null && !b.isDisabled()) {
                    b.getAction().run();
                    // Воспроизведение клика по кнопке
                    b.func_146113_a(Minecraft.getMinecraft().getSoundHandler());
                }
            }
            return;
        }
    }

    /**
     * Cursor blink and description updates run every tick. The fields are enabled or disabled to
     * match the open and active state.
     */
    public void updateScreen() {
        fGuiBigTextField.updateScreen();
        fGuiTextField.updateCursorCounter();
        if (ModalState.open && isActive()) {
            fGuiTextField.setEnabled(true);
            fGuiBigTextField.setActive(true);
            return;
        }
        fGuiTextField.setEnabled(false);
        fGuiBigTextField.setActive(false);
    }

    public void close() {
        // close differs from reset only in this call, which gives the description field its own
        // close handling.
        fGuiBigTextField.onGuiClosed();
        ModalState.open = false;
        setActive(false);
        // Key repeat is switched off whenever the modal closes this way.
        Keyboard.enableRepeatEvents(false);
    }

    public void reset() {
        ModalState.open = false;
        setActive(false);
        Keyboard.enableRepeatEvents(false);
    }

    public boolean isMouseOver(int mouseX, int mouseY, int x, int y, int width, int height) {
        // The bounds are half-open: with x=10 and width=5, mouseX values 10 to 14 count as inside
        // and 15 does not.
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

}
