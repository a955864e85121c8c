/*
 * Draws a two-button confirmation modal that warns the user they already have an application in
 * the selected group, and routes clicks on it to caller-supplied actions. Callers set the texts,
 * call setupButtons, then attach actions by button id. render and mouseClicked act only while both
 * the shared ModalState.open flag and this instance's active flag are true. hide and hideModal
 * clear both flags together.
 */
package fgm;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

import org.lwjglx.opengl.GL11;
import net.minecraft.client.Minecraft;
import gui.Dimens;
import gui.Drawer;
import gui.ButtonStyle;
import gui.GlState;
import gui.ModalState;

/**
 * Lombok generates the accessors used here, such as isActive, setActive and the button text
 * setters.
 */
@Data
public class FGuiChoiceRequest {

    private String mainText, secondText;
    private String buttonTextOne;
    private String buttonTextTwo;
    private boolean active;
    private List<ModalButton> modalButtons = new ArrayList<>();

    /**
     * Button texts are read at this moment, so they must be set first; later text changes do not
     * reach existing buttons.
     */
    public void setupButtons() {
        // Clearing first keeps repeated setup calls from piling up duplicate buttons, so ids 0 and
        // 1 always equal list indices.
        modalButtons.clear();
        ModalButton buttonOne = new ModalButton(0, this.buttonTextOne, (int) Dimens.scaleX(755F), (int) Dimens.scaleY(591F), (int) Dimens.scaleY(198F), (int) Dimens.scaleY(48F));
        buttonOne.setCentered(false);
        buttonOne.setFont(ButtonIcon.FONT_RobotoMedium_16);
        buttonOne.setStyle(ButtonStyle.DEFAULT);
        buttonOne.setVisible(true);
        buttonOne.setClickSound("button_click2");
        buttonOne.setHoverSound("button_hover1");
        this.modalButtons.add(buttonOne);
        ModalButton buttonTwo = new ModalButton(1, this.buttonTextTwo, (int) Dimens.scaleX(968F), (int) Dimens.scaleY(591F), (int) Dimens.scaleY(198F), (int) Dimens.scaleY(48F));
        buttonTwo.setCentered(false);
        buttonTwo.setFont(ButtonIcon.FONT_RobotoMedium_16);
        buttonTwo.setStyle(ButtonStyle.DEFAULT);
        buttonTwo.setVisible(true);
        buttonTwo.setClickSound("button_click2");
        buttonTwo.setHoverSound("button_hover1");
        this.modalButtons.add(buttonTwo);
    }


    /**
     * The id is used as a list index, so it only works after setupButtons has run; otherwise get
     * throws IndexOutOfBoundsException.
     */
    public void setButtonClickAction(Runnable runnable, int id) {
        this.modalButtons.get(id).setClickAction(runnable);
    }

    public void render(int mouseX, int mouseY, float partialTicks) {
        if (!ModalState.open || !isActive()) return;
        GlState.setAlphaAt(0, 1f);
        TextureManager.bindTexture("modals_dark_bg", GuiTextures.MODALS_DARK_BG);
        Drawer.drawQuad(0, 0, Dimens.screenWidth, Dimens.screenHeight, 1f, 1, 1f, 0.99f);
        GlState.setAlpha(1f);
        // Blending is off only while the panel background is drawn, then turned back on for the
        // text and buttons.
        GL11.glDisable(GL11.GL_BLEND);
        TextureManager.bindTexture("modals_bg", GuiTextures.MODALS_BG);
        Drawer.drawQuad(Dimens.scaleX(669f), Dimens.scaleY(393), Dimens.scaleY(583f), Dimens.scaleY(294f), 0.9f, 0.9f, 0.9f, 1f);
        GL11.glEnable(GL11.GL_BLEND);
        Drawer.drawString(ButtonIcon.FONT_RobotoBold_24.getFontContainer(), "Вы можете оставить только", Dimens.scaleX(794), Dimens.scaleY(441), Dimens.scaleY(2), ButtonStyle.DEFAULT.getColor());
        Drawer.drawString(ButtonIcon.FONT_RobotoBold_24.getFontContainer(), "одну заявку", Dimens.scaleX(890), Dimens.scaleY(476), Dimens.scaleY(2), ButtonStyle.DEFAULT.getColor());
        String textFirst = "Вы уже подали заявку в группировку";
        // the line and the quoted group name are drawn as two parts so the name can use its own color
        float textFirstScaled = Dimens.scaleY(ButtonIcon.FONT_RobotoMedium_16.getFontContainer().getStringWidth(textFirst + " '" + Groups.INSTANCE.groups.get(Groups.INSTANCE.selectedGroupId).getName() + "' "));
        float textFirstScaledNonText = Dimens.scaleY(ButtonIcon.FONT_RobotoMedium_16.getFontContainer().getStringWidth(textFirst)) * 2;
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), textFirst, Dimens.scaleX(961) - textFirstScaled, Dimens.scaleY(519), Dimens.scaleY(2), ButtonStyle.DEFAULT.getColor());
        // The name starts at the prefix's x plus twice the scaled prefix width.
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), " '" + Groups.INSTANCE.groups.get(Groups.INSTANCE.selectedGroupId).getName() + "' ", Dimens.scaleX(961) - textFirstScaled + textFirstScaledNonText, Dimens.scaleY(519), Dimens.scaleY(2), ButtonStyle.ACCENT.getColor());
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), "Уверены что хотите отправить новую заявку?", Dimens.scaleX(784), Dimens.scaleY(549), Dimens.scaleY(2), ButtonStyle.DEFAULT.getColor());
        for (ModalButton modalButton : this.modalButtons) {
            modalButton.drawButton(Minecraft.getMinecraft(), mouseX, mouseY);
        }
    }

    public void keyTyped(char keyChar, int keyCode) {

    }

    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        if (!ModalState.open || !isActive()) return;
        // Clicks outside both the panel area and the top strip of height scaleY(72) are ignored.
        // With unit scaling, a click at (800, 600) lies in the panel rectangle (731 to 1190, 440
        // to 640) and in button one (755 to 953, 591 to 639), so action 0 runs.
        if (!isPointInRect(mouseX, mouseY, (int) Dimens.scaleX(731F), (int) Dimens.scaleY(440F), (int) Dimens.scaleY(459F), (int) Dimens.scaleY(200F))
                && !isPointInRect(mouseX, mouseY, 0, 0, Dimens.screenWidth, (int) Dimens.scaleY(72f)))
            return;
        for (ModalButton modalButton : this.modalButtons) {
            if (modalButton.isPointInRect(mouseX, mouseY, modalButton.getX(), modalButton.getY(), modalButton.getWidth(), modalButton.getHeight())) {
                if (modalButton.getClickAction() == null)
                    continue;
                // The action runs before the click sound, so the sound still plays even if the
                // action hides the modal.
                modalButton.getClickAction().run();
                modalButton.func_146113_a(Minecraft.getMinecraft().getSoundHandler());
            }
        }

    }

    public void init() {

    }

    public void hide() {
        ModalState.open = false;
        this.setActive(false);
    }

    public void hideModal() {
        ModalState.open = false;
        this.setActive(false);
    }

    public boolean isPointInRect(int x, int y, int recX, int recY, int recWidth, int recHeight) {
        // Edges are half-open: with recX 10 and recWidth 5, x values 10 through 14 match and 15
        // does not.
        return x >= recX && y >= recY && x < recX + recWidth && y < recY + recHeight;
    }
}
