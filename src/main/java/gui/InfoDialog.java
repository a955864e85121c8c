package gui;

import lombok.Getter;
import lombok.Setter;

import fgm.ButtonIcon;
import fgm.GuiTextures;
import fgm.TextureManager;

/**
 * A modal notice over the screen: a title, a message and one button that runs the dialog's
 * confirm action. It shows and takes clicks only while visible.
 */
@Getter
@Setter
public class InfoDialog {
    private String title = "";
    private String message = "";
    private String buttonText = "OK";
    private boolean visible;
    private Runnable onConfirm;
    private Runnable onClose;
    private DialogButton button;

    /** Makes the dialog's button from its text. */
    public void init() {
        button = new DialogButton();
        button.setButtonId(0);
        button.setLabel(buttonText);
        button.setWidth(264);
        button.setHeight(48);
        button.setX(828);
        button.setY(567);
        button.setColor(Colors.ACCENT);
        button.setHoverColor(Colors.ACCENT_HOVER);
    }

    public void build() {
        init();
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
        if (button != null) button.setLabel(buttonText);
    }

    public void draw(int mouseX, int mouseY, float ticks) {
        if (!visible) return;
        if (button == null) init();
        TextureManager.bindTexture("modals_dark_bg", GuiTextures.MODALS_DARK_BG);
        Drawer.drawQuad(0, 0, Dimens.screenWidth, Dimens.screenHeight, 1f, 1f, 1f, 0.99f);
        TextureManager.bindTexture("modals_bg", GuiTextures.MODALS_BG);
        Drawer.drawQuad(Dimens.scaleX(669), Dimens.scaleY(369), Dimens.scaleY(583), Dimens.scaleY(294), 0.9f, 0.9f, 0.9f, 1f);
        CustomFontRenderer titleFont = ButtonIcon.FONT_RobotoBold_24.getFontContainer();
        CustomFontRenderer font = ButtonIcon.FONT_RobotoMedium_16.getFontContainer();
        Drawer.drawString(titleFont, title, Dimens.scaleX(960 - titleFont.getStringWidth(title)), Dimens.scaleY(420), Dimens.scaleY(2), Colors.TEXT.getRGB());
        Drawer.drawString(font, message, Dimens.scaleX(960 - font.getStringWidth(message)), Dimens.scaleY(480), Dimens.scaleY(2), Colors.TEXT_SECONDARY.getRGB());
        boolean hovered = isOver(mouseX, mouseY);
        Drawer.drawQuad(Dimens.scaleX(button.getX()), Dimens.scaleY(button.getY()), Dimens.scaleY(button.getWidth()), Dimens.scaleY(button.getHeight()), hovered ? button.getHoverColor() : button.getColor());
        Drawer.drawString(font, button.getLabel(), Dimens.scaleX(button.getX() + button.getWidth() / 2f - font.getStringWidth(button.getLabel())), Dimens.scaleY(button.getY() + 13), Dimens.scaleY(2), Colors.TEXT.getRGB());
    }

    /** A click on the button runs the confirm action; a click outside the panel closes the dialog. */
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        if (!visible || mouseButton != 0 || button == null) return;
        if (isOver(mouseX, mouseY)) {
            if (onConfirm != null) onConfirm.run();
        } else if (!Drawer.isHovered(mouseX, mouseY, Dimens.scaleX(669), Dimens.scaleY(369), Dimens.scaleY(583), Dimens.scaleY(294))) {
            visible = false;
            if (onClose != null) onClose.run();
        }
    }

    private boolean isOver(int mouseX, int mouseY) {
        return Drawer.isHovered(mouseX, mouseY, Dimens.scaleX(button.getX()), Dimens.scaleY(button.getY()), Dimens.scaleY(button.getWidth()), Dimens.scaleY(button.getHeight()));
    }
}
