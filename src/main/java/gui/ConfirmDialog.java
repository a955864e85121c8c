package gui;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.util.ResourceLocation;
import fgm.ButtonIcon;
import fgm.GuiTextures;
import fgm.TextureManager;

/**
 * A modal question over the screen that draws it: the message and two buttons, 0 to confirm and
 * 1 to cancel, each running the action set for its index. It shows and takes clicks only while
 * visible; the screens set it visible and hide it from the actions.
 */
@Getter
@Setter
public class ConfirmDialog {

    private String message = "";
    private String confirmText = "";
    private String cancelText = "";
    private boolean visible;
    /** Set by the screen while the confirmed request is under way. */
    private boolean loading;
    /** The slot whose stack the question is about (gui/SlotContextMenu's destroy). */
    private SlotWidget slot;
    private final List<DialogButton> buttons = new ArrayList<>();
    private final Runnable[] actions = new Runnable[2];

    /**
     * Makes the two buttons from the texts, in the panel's lower half: confirm on the left, cancel
     * on the right. The screens colour them after this call.
     */
    public void init() {
        buttons.clear();
        buttons.add(button(0, confirmText, 689, Colors.ACCENT, Colors.ACCENT_HOVER));
        buttons.add(button(1, cancelText, 967, Colors.BUTTON, Colors.ACTIVE));
    }

    private static DialogButton button(int id, String label, int x, RgbaColor color, RgbaColor hoverColor) {
        DialogButton button = new DialogButton();
        button.setButtonId(id);
        button.setLabel(label);
        button.setWidth(264);
        button.setHeight(48);
        button.setX(x);
        button.setY(547);
        button.setColor(color);
        button.setHoverColor(hoverColor);
        return button;
    }

    /** Back to its first state: not loading. */
    public void reset() {
        loading = false;
    }

    /** The action of button 0 (confirm) or 1 (cancel). */
    public void setAction(Runnable action, int index) {
        actions[index] = action;
    }

    public void draw(int mouseX, int mouseY, float ticks) {
        if (!visible) return;
        TextureManager.bindTexture("modals_dark_bg", GuiTextures.MODALS_DARK_BG);
        Drawer.drawQuad(0, 0, Dimens.screenWidth, Dimens.screenHeight, 1f, 1f, 1f, 0.99f);
        TextureManager.bindTexture("modals_bg", GuiTextures.MODALS_BG);
        Drawer.drawQuad(Dimens.scaleX(669), Dimens.scaleY(389), Dimens.scaleY(583), Dimens.scaleY(254), 0.9f, 0.9f, 0.9f, 1f);
        CustomFontRenderer font = ButtonIcon.FONT_RobotoBold_24.getFontContainer();
        Drawer.drawString(font, message, Dimens.scaleX(960 - font.getStringWidth(message)), Dimens.scaleY(460), Dimens.scaleY(2), Colors.TEXT.getRGB());
        CustomFontRenderer buttonFont = ButtonIcon.FONT_RobotoMedium_16.getFontContainer();
        for (DialogButton button : buttons) {
            boolean hovered = isOver(button, mouseX, mouseY);
            float scale = hovered ? button.getHoverScale() : button.getScale();
            float width = button.getWidth() * scale;
            float height = button.getHeight() * scale;
            float x = button.getX() - (width - button.getWidth()) / 2;
            float y = button.getY() - (height - button.getHeight()) / 2;
            Drawer.drawQuad(Dimens.scaleX(x), Dimens.scaleY(y), Dimens.scaleY(width), Dimens.scaleY(height), hovered ? button.getHoverColor() : button.getColor());
            Drawer.drawString(buttonFont, button.getLabel(), Dimens.scaleX(button.getX() + button.getWidth() / 2f - buttonFont.getStringWidth(button.getLabel())), Dimens.scaleY(button.getY() + 13), Dimens.scaleY(2), Colors.TEXT.getRGB());
        }
    }

    /** A click on a button runs its action, with the click sound. */
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        if (!visible || mouseButton != 0) return;
        for (DialogButton button : new ArrayList<>(buttons)) {
            if (isOver(button, mouseX, mouseY) && actions[button.getButtonId()] != null) {
                Minecraft.getMinecraft().getSoundHandler().playSound(PositionedSoundRecord.create(new ResourceLocation("button_click2"), 1.0F));
                actions[button.getButtonId()].run();
                return;
            }
        }
    }

    private static boolean isOver(DialogButton button, int mouseX, int mouseY) {
        return Drawer.isHovered(mouseX, mouseY, Dimens.scaleX(button.getX()), Dimens.scaleY(button.getY()), Dimens.scaleY(button.getWidth()), Dimens.scaleY(button.getHeight()));
    }
}
