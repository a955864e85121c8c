/*
 * Shows a two-button choice dialog over a dimmed screen and sends mouse clicks to per-button
 * actions. drawScreen and mouseClicked do nothing unless both the shared ModalState.open flag and
 * this instance's active flag are set. Callers set the texts, call initButtons, then attach
 * actions by index with setButtonClickAction. The wait flag swaps the text and buttons for a fixed
 * message and blocks every click, and close and reset clear both flags.
 */
package fgm;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

import org.lwjglx.opengl.GL11;
import net.minecraft.client.Minecraft;
import gui.Dimens;
import gui.Drawer;
import gui.Colors;
import gui.ModalState;
import gui.RenderState;

@Data
public class FGuiModalChoice {
    private String mainText;
    private String buttonTextOne;
    private String buttonTextTwo;

    private boolean active;
    /**
     * While true, drawScreen shows only the wait message and mouseClicked returns at once, so the
     * modal can be neither dismissed nor answered.
     */
    private boolean wait = false;

    private List<HoverButton> modalButtons = new ArrayList<>();

    /**
     * Reads buttonTextOne and buttonTextTwo at call time, so they must be set first; clearing the
     * list first lets repeated calls rebuild the buttons without piling up duplicates.
     */
    public void initButtons() {
        modalButtons.clear();

        HoverButton closeButton = new HoverButton(0, buttonTextOne, (int) Dimens.scaleX(755f), (int) Dimens.scaleY(544f), (int) Dimens.scaleY(195f), (int) Dimens.scaleY(48f));
        closeButton.setVisible(false);
        closeButton.setFont(ButtonIcon.FONT_RobotoMedium_16);
        closeButton.setTextColor(Colors.WHITE);
        closeButton.setClickable(true);
        closeButton.setClickSound("button_click2");
        closeButton.setHoverSound("button_hover1");
        modalButtons.add(closeButton);

        HoverButton acceptButton = new HoverButton(1, buttonTextTwo, (int) Dimens.scaleX(968f), (int) Dimens.scaleY(544f), (int) Dimens.scaleY(195f), (int) Dimens.scaleY(48f));
        acceptButton.setVisible(false);
        acceptButton.setFont(ButtonIcon.FONT_RobotoMedium_16);
        acceptButton.setTextColor(Colors.WHITE);
        acceptButton.setClickable(true);
        acceptButton.setClickSound("button_click2");
        acceptButton.setHoverSound("button_hover1");
        modalButtons.add(acceptButton);
    }

    /**
     * The id is a list index: 0 is the button built from buttonTextOne, 1 the one from
     * buttonTextTwo. Calling this before initButtons finds an empty list and throws
     * IndexOutOfBoundsException.
     */
    public void setButtonClickAction(Runnable action, int id) {
        modalButtons.get(id).setClickAction(action);
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        if (!ModalState.open) return;
        if (!isActive()) return;

        RenderState.begin(0, 1.0f);
        // Covers the whole screen with black at 0.54 alpha to dim what lies behind the dialog.
        Drawer.drawQuad(0.0, 0.0, Dimens.screenWidth, Dimens.screenHeight, 0.54f, 0.0f, 0.0f, 0.0f, true);
        RenderState.end(1.0f);
        // Blending stays off while the rounded rectangle is drawn and is turned back on before the
        // text and buttons.
        GL11.glDisable(GL11.GL_BLEND);
        float x = Dimens.scaleX(731f);
        float y = Dimens.scaleY(440f);
        float width = Dimens.scaleY(459f);
        float height = Dimens.scaleY(200f);

        Drawer.drawRoundedRect(x, y, width, height,
                Colors.WHITE,
                Colors.DARK_GRAY,
                Colors.GRAY,
                Colors.BLACK,
                false);

        GL11.glEnable(GL11.GL_BLEND);

        if (!wait) {
            // The string width is scaled and subtracted from the scaled 960 anchor to get the
            // text's left edge.
            float messageWidth = Dimens.scaleY(ButtonIcon.FONT_RobotoBold_20.getFontContainer().getStringWidth(mainText));
            Drawer.drawString(ButtonIcon.FONT_RobotoBold_20.getFontContainer(), mainText,
                    Dimens.scaleX(960f) - messageWidth,
                    Dimens.scaleY(495f), Dimens.scaleY(2f), Colors.WHITE.getRgb());

            for (HoverButton button : modalButtons) {
                button.drawButton(Minecraft.getMinecraft(), mouseX, mouseY);
            }
        } else {
            String message = "Пожалуйста, подождите...";
            float messageWidth = Dimens.scaleY(ButtonIcon.FONT_RobotoBold_20.getFontContainer().getStringWidth(message));
            Drawer.drawString(ButtonIcon.FONT_RobotoBold_20.getFontContainer(), message,
                    Dimens.scaleX(960f) - messageWidth,
                    Dimens.scaleY(520f), Dimens.scaleY(2f), Colors.WHITE.getRgb());
        }
    }

    public void keyTyped(char typedChar, int keyCode) {

    }

    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        if (wait) return;
        if (!ModalState.open) return;
        if (!isActive()) return;

        // A click outside both the dialog and the top strip closes the modal
        if (!this.isPointInRect(mouseX, mouseY, (int) Dimens.scaleX(731f),
                (int) Dimens.scaleY(440f),
                (int) Dimens.scaleY(459f),
                (int) Dimens.scaleY(200f)) &&
                !this.isPointInRect(mouseX, mouseY, 0, 0, Dimens.screenWidth,
                        (int) Dimens.scaleY(72f))) {
            ModalState.open = false;
            setActive(false);
            return;
        }

        // Each button whose rectangle holds the point is handled, and its action runs before its
        // sound plays; a button with no action neither runs anything nor plays a sound.
        for (HoverButton button : modalButtons) {
            if (button.isPointInRect(mouseX, mouseY,
                    button.getButtonX(), button.getButtonY(), button.getButtonWidth(), button.getButtonHeight())) {
                if (button.getClickAction() != null) {
                    button.getClickAction().run();
                    button.func_146113_a(Minecraft.getMinecraft().getSoundHandler());
                }
            }
        }
    }

    public void onUpdate() {
    }

    /**
     * Clears the shared open flag too, so any other modal that depends on ModalState.open is
     * hidden as well.
     */
    public void close() {
        ModalState.open = false;
        setActive(false);
    }

    public void reset() {
        ModalState.open = false;
        setActive(false);
    }

    /**
     * Left and top edges count as inside, right and bottom edges do not: with buttonX 100 and
     * width 50, x from 100 to 149 hits and 150 misses.
     */
    public boolean isPointInRect(int mouseX, int mouseY, int buttonX, int buttonY, int width, int height) {
        return mouseX >= buttonX
                && mouseY >= buttonY
                && mouseX < buttonX + width
                && mouseY < buttonY + height;
    }
}
