package fgm;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.Generated;

import org.lwjglx.input.Keyboard;
import org.lwjglx.opengl.GL11;
import gui.Dimens;
import net.minecraft.client.Minecraft;
import gui.Drawer;
import gui.ModalState;
import gui.FGuiTextField;
import gui.GlState;
import gui.Colors;

@Data
public class ModalBigTextField {
    private String mainText;
    private String defaultTextTF;
    private String buttonText;
    private String description;
    private FGuiTextField bigTextField;
    private boolean error;
    private boolean tfClicked = false;
    private String warningMessage;
    private boolean active;
    private List<ModalButton> modalButtons = new ArrayList<>();
    boolean warn = false;

    public void init() {
        this.modalButtons.clear();
        ModalButton button = new ModalButton(1, this.buttonText, (int)Dimens.scaleX(682.0F), (int)Dimens.scaleY(636.0F), (int)Dimens.scaleY(557.0F), (int)Dimens.scaleY(48.0F));
        button.setVisible(false);
        button.setFont(ButtonIcon.FONT_RobotoMedium_16);
        button.setTextColor(Colors.WHITE);
        button.setEnabled(true);
        button.setClickSound("button_click2");
        button.setHoverSound("button_hover1");
        this.modalButtons.add(button);
        this.bigTextField = new FGuiTextField(ButtonIcon.FONT_RobotoMedium_14, (int)Dimens.scaleX(697.0F), (int)Dimens.scaleY(465.0F), (int)Dimens.scaleY(527.0F), (int)Dimens.scaleY(163.0F), (int)Dimens.scaleY(2.0F));
        this.bigTextField.setEnabled(true);
        this.bigTextField.setText(this.description);
        this.bigTextField.setMaxStringLength(300);
    }

    public void setFirstButtonAction(Runnable runnable) {
        this.modalButtons.get(0).setClickAction(runnable);
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        if (ModalState.open && this.isActive()) {
            GlState.clear(0, 1.0F);
            TextureManager.bindTexture("modals_dark_bg", GuiTextures.MODALS_DARK_BG);
            Drawer.drawQuad(0.0D, 0.0D, Dimens.screenWidth, Dimens.screenHeight, 1.0F, 1.0F, 1.0F, 0.99F);
            GlState.setAlpha(1.0F);
            // blending off while the opaque panel and text field are drawn
            GL11.glDisable(GL11.GL_BLEND);
            TextureManager.bindTexture("modals_bg", GuiTextures.MODALS_BG);
            Drawer.drawQuad((double) Dimens.scaleX(658.0F), (double) Dimens.scaleY(348.0F), (double) Dimens.scaleY(605.0F), (double) Dimens.scaleY(384.0F), 0.9F, 0.9F, 0.9F, 1.0F);
            TextureManager.bindTexture("modals_textfield_bg", GuiTextures.MODALS_TEXTFIELD_BG);
            if (this.warn) {
                Drawer.drawQuad((double) Dimens.scaleX(682.0F), (double) Dimens.scaleY(452.0F), (double) Dimens.scaleY(557.0F), (double) Dimens.scaleY(168.0F), 1.0F, 0.5F, 0.5F, 1.0F);
            } else {
                Drawer.drawQuad((double) Dimens.scaleX(682.0F), (double) Dimens.scaleY(452.0F), (double) Dimens.scaleY(557.0F), (double) Dimens.scaleY(168.0F), 1.0F, 1.0F, 1.0F, 1.0F);
            }

            GL11.glEnable(GL11.GL_BLEND);
            if (!this.tfClicked) {
                Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), this.getDefaultTextTF(), Dimens.scaleX(699.0F), Dimens.scaleY(469.0F), Dimens.scaleY(2.0F), Colors.PLACEHOLDER.getColor());
            }

            if (this.isPointInRect(mouseX, mouseY, (int)Dimens.scaleX(1215.0F), (int)Dimens.scaleY(348.0F), (int)Dimens.scaleY(48.0F), (int)Dimens.scaleY(48.0F))) {
                TextureManager.bindTexture("modals_close_bg", GuiTextures.MODALS_CLOSE_BG);
                Drawer.drawQuad((double) Dimens.scaleX(1215.0F), (double) Dimens.scaleY(348.0F), (double) Dimens.scaleY(48.0F), (double) Dimens.scaleY(48.0F), 0.3F, 0.3F, 0.3F, 0.99F);
            } else {
                TextureManager.bindTexture("modals_close_bg", GuiTextures.MODALS_CLOSE_BG);
                Drawer.drawQuad((double) Dimens.scaleX(1215.0F), (double) Dimens.scaleY(348.0F), (double) Dimens.scaleY(48.0F), (double) Dimens.scaleY(48.0F), 0.21F, 0.21F, 0.21F, 0.99F);
            }

            TextureManager.bindTexture("modals_close_icon", GuiTextures.MODALS_CLOSE_ICON);
            Drawer.drawQuad((double) Dimens.scaleX(1231.0F), (double) Dimens.scaleY(364.0F), (double) Dimens.scaleY(16.0F), (double) Dimens.scaleY(16.0F), 1.0F, 1.0F, 1.0F, 1.0F);
            Drawer.drawString(ButtonIcon.FONT_RobotoBold_24.getFontContainer(), this.mainText, Dimens.scaleX(680.0F), Dimens.scaleY(396.0F), Dimens.scaleY(2.0F), Colors.WHITE.getColor());
            if (this.warn) {
                Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), "Должно содержать менее 300 символов", Dimens.scaleX(680.0F), Dimens.scaleY(422.0F), Dimens.scaleY(2.0F), Colors.RED.getColor());
            }

            for (ModalButton Button : this.modalButtons) {
                Button.drawButton(Minecraft.getMinecraft(), mouseX, mouseY);
            }

            if (this.bigTextField.getText().length() != 0) {
                this.tfClicked = true;
            } else {
                this.tfClicked = false;
            }

            this.bigTextField.setCursorBlinking(true);
        }
    }

    public void keyTyped(char typedChar, int keyCode) {
        if (ModalState.open && this.isActive()) {
            this.warn = this.bigTextField.getText().length() > 299;
            this.bigTextField.setFocused(true);
            this.bigTextField.textboxKeyTyped(typedChar, keyCode);
        }
    }

    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        if (ModalState.open && this.isActive()) {
            this.bigTextField.mouseClicked(mouseX, mouseY, mouseButton);
            // a click outside the panel and below the top strip closes the modal
            if (!this.isPointInRect(mouseX, mouseY, (int) Dimens.scaleX(658.0F), (int) Dimens.scaleY(348.0F), (int) Dimens.scaleY(605.0F), (int) Dimens.scaleY(384.0F)) && !this.isPointInRect(mouseX, mouseY, 0, 0, Dimens.screenWidth, (int)Dimens.scaleY(72.0F))) {
                ModalState.open = false;
                this.setActive(false);
            } else if (this.isPointInRect(mouseX, mouseY, (int)Dimens.scaleX(1215.0F), (int)Dimens.scaleY(348.0F), (int)Dimens.scaleY(48.0F), (int)Dimens.scaleY(48.0F))) {
                ModalState.open = false;
                this.setActive(false);
            } else {
                for (ModalButton button : this.modalButtons) {
                    if (button.isPointInRect(mouseX, mouseY, button.getX(), button.getY(), button.getWidth(), button.getHeight())) {
                        if (this.bigTextField.getText().length() > 299) {
                            this.warn = true;
                            return;
                        }

                        if (button.getClickAction() != null) {
                            button.getClickAction().run();
                            button.func_146113_a(Minecraft.getMinecraft().getSoundHandler());
                        }
                    }
                }

            }
        }
    }

    public void updateScreen() {
        this.bigTextField.updateCursorCounter();
        if (!ModalState.open || !this.isActive()) {
            this.bigTextField.setVisible(false);
        } else {
            this.bigTextField.setVisible(true);
        }

    }

    public void onGuiClosed() {
        this.bigTextField.setFocused(false);
        ModalState.open = false;
        this.setActive(false);
        Keyboard.enableRepeatEvents(false);
    }

    public void close() {
        ModalState.open = false;
        this.setActive(false);
        Keyboard.enableRepeatEvents(false);
    }

    public boolean isPointInRect(int mouseX, int mouseY, int x, int y, int width, int height) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    @Generated
    public boolean isWarn() {
        return this.warn;
    }

    @Generated
    public void setMainText(String mainText) {
        this.mainText = mainText;
    }

    @Generated
    public void setDefaultTextTF(String defaultTextTF) {
        this.defaultTextTF = defaultTextTF;
    }

    @Generated
    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    @Generated
    public void setDescription(String description) {
        this.description = description;
    }

    @Generated
    public void setBigTextField(FGuiTextField bigTextField) {
        this.bigTextField = bigTextField;
    }

    @Generated
    public void setActive(boolean active) {
        this.active = active;
    }

    @Generated
    public void setError(boolean error) {
        this.error = error;
    }

    @Generated
    public void setWarningMessage(String warningMessage) {
        this.warningMessage = warningMessage;
    }

    @Generated
    public void setWarn(boolean warn) {
        this.warn = warn;
    }

    @Generated
    public void setModalButtons(List<ModalButton> modalButtons) {
        this.modalButtons = modalButtons;
    }

    @Generated
    public void setTfClicked(boolean tfClicked) {
        this.tfClicked = tfClicked;
    }

    @Override
    @Generated
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ModalBigTextField)) {
            return false;
        } else {
            ModalBigTextField other = (ModalBigTextField) o;
            if (!other.canEqual(this)) {
                return false;
            } else if (this.isError() != other.isError()) {
                return false;
            } else if (this.isTfClicked() != other.isTfClicked()) {
                return false;
            } else if (this.isActive() != other.isActive()) {
                return false;
            } else if (this.isWarn() != other.isWarn()) {
                return false;
            } else {
                mainTextEqual: {
                    Object this$mainText = this.getMainText();
                    Object other$mainText = other.getMainText();
                    if (this$mainText == null) {
                        if (other$mainText == null) {
                            break mainTextEqual;
                        }
                    } else if (this$mainText.equals(other$mainText)) {
                        break mainTextEqual;
                    }

                    return false;
                }

                Object this$defaultTextTF = this.getDefaultTextTF();
                Object other$defaultTextTF = other.getDefaultTextTF();
                if (this$defaultTextTF == null) {
                    if (other$defaultTextTF != null) {
                        return false;
                    }
                } else if (!this$defaultTextTF.equals(other$defaultTextTF)) {
                    return false;
                }

                Object this$buttonText = this.getButtonText();
                Object other$buttonText = other.getButtonText();
                if (this$buttonText == null) {
                    if (other$buttonText != null) {
                        return false;
                    }
                } else if (!this$buttonText.equals(other$buttonText)) {
                    return false;
                }

                Object this$description = this.getDescription();
                Object other$description = other.getDescription();
                if (this$description == null) {
                    if (other$description != null) {
                        return false;
                    }
                } else if (!this$description.equals(other$description)) {
                    return false;
                }

                Object this$bigTextField = this.getBigTextField();
                Object other$bigTextField = other.getBigTextField();
                if (this$bigTextField == null) {
                    if (other$bigTextField != null) {
                        return false;
                    }
                } else if (!this$bigTextField.equals(other$bigTextField)) {
                    return false;
                }

                Object this$warningMessage = this.getWarningMessage();
                Object other$warningMessage = other.getWarningMessage();
                if (this$warningMessage == null) {
                    if (other$warningMessage != null) {
                        return false;
                    }
                } else if (!this$warningMessage.equals(other$warningMessage)) {
                    return false;
                }

                Object this$modalButtons = this.getModalButtons();
                Object other$modalButtons = other.getModalButtons();
                if (this$modalButtons == null) {
                    if (other$modalButtons != null) {
                        return false;
                    }
                } else if (!this$modalButtons.equals(other$modalButtons)) {
                    return false;
                }

                return true;
            }
        }
    }

    @Generated
    protected boolean canEqual(Object other) {
        return other instanceof ModalBigTextField;
    }

    @Override
    @Generated
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        result = result * 59 + (this.isError() ? 79 : 97);
        result = result * 59 + (this.isTfClicked() ? 79 : 97);
        result = result * 59 + (this.isActive() ? 79 : 97);
        result = result * 59 + (this.isWarn() ? 79 : 97);

        Object $mainText = this.getMainText();
        result = result * 59 + ($mainText == null ? 43 : $mainText.hashCode());
        Object $defaultTextTF = this.getDefaultTextTF();
        result = result * 59 + ($defaultTextTF == null ? 43 : $defaultTextTF.hashCode());
        Object $buttonText = this.getButtonText();
        result = result * 59 + ($buttonText == null ? 43 : $buttonText.hashCode());
        Object $description = this.getDescription();
        result = result * 59 + ($description == null ? 43 : $description.hashCode());
        Object $bigTextField = this.getBigTextField();
        result = result * 59 + ($bigTextField == null ? 43 : $bigTextField.hashCode());
        Object $warningMessage = this.getWarningMessage();
        result = result * 59 + ($warningMessage == null ? 43 : $warningMessage.hashCode());
        Object $modalButtons = this.getModalButtons();
        result = result * 59 + ($modalButtons == null ? 43 : $modalButtons.hashCode());

        return result;
    }

    @Override
    @Generated
    public String toString() {
        return "FGuiModalBigTF(mainText=" + this.getMainText() + ", defaultTextTF=" + this.getDefaultTextTF() + ", buttonText=" + this.getButtonText() + ", description=" + this.getDescription() + ", fGuiBigTextField=" + this.getBigTextField() + ", error=" + this.isError() + ", tfClicked=" + this.isTfClicked() + ", warningMessage=" + this.getWarningMessage() + ", active=" + this.isActive() + ", modalButtons=" + this.getModalButtons() + ", warn=" + this.isWarn() + ")";
    }

    @Generated
    public ModalBigTextField() {
    }
}
