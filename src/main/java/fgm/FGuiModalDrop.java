package fgm;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

import org.lwjglx.input.Keyboard;
import org.lwjglx.opengl.GL11;
import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import gui.Dimens;
import gui.Drawer;
import gui.ModalSlot;
import gui.ModalState;
import gui.RenderState;
import gui.Colors;

/**
 * Represents a modal drop screen.
 */
@Data
public class FGuiModalDrop {
    protected static final ResourceLocation CLICK_SOUND = new ResourceLocation("starwars:button_click2");

    /**
     * Text shown in the modal.
     */
    private String mainText;
    private boolean active;
    private ModalSlot actionSlot;

    /**
     * Slot shown inside the modal.
     */
   private ModalSlot fpdaInventorySlot;

    /**
     * Button list
     */
    private List<ModalButton> modalButtons = new ArrayList<ModalButton>();

    /**
     * Texts of the two action buttons.
     */
    private String buttonTextOne;
    private String buttonTextTwo;

    private  int num = 0;

    /**
     * Creates the slot and the two action buttons.
     */
    public void setupButtons() {
        // Clearing first lets this run again without piling up buttons, so index 0 stays the first
        // button and index 1 the second.
        this.modalButtons.clear();
        // Call setupButtons before applyActionSlot, draw or the click setters, since they use this
        // slot and the button list.
        this.fpdaInventorySlot = new ModalSlot(0, (int)Dimens.scaleX(922), (int)Dimens.scaleY(400), (int)Dimens.scaleY(76), (int)Dimens.scaleY(76));
        this.fpdaInventorySlot.setEnabled(false);
        this.fpdaInventorySlot.setAlpha(0f);
        this.fpdaInventorySlot.setClickSound("button_click2");
        this.fpdaInventorySlot.setHoverSound("button_hover1");

        // Set buttonTextOne and buttonTextTwo before this method, because their values are read
        // here when the buttons are built.
        final ModalButton closeButton = new ModalButton(0, buttonTextOne, (int)Dimens.scaleX(755), (int) Dimens.scaleY(544), (int)Dimens.scaleY(195), (int)Dimens.scaleY(48));
        closeButton.setEnabled(false);
        closeButton.setFont(ButtonIcon.FONT_RobotoMedium_16);
        closeButton.setTextColor(Colors.WHITE);
        closeButton.setVisible(true);
        closeButton.setClickSound("button_click2");
        closeButton.setHoverSound("button_hover1");

        this.modalButtons.add(closeButton);
        final ModalButton closeNoButton = new ModalButton(1, buttonTextTwo, (int)Dimens.scaleX(968), (int)Dimens.scaleY(544), (int)Dimens.scaleY(195), (int)Dimens.scaleY(48));
        closeNoButton.setEnabled(false);
        closeNoButton.setFont(ButtonIcon.FONT_RobotoMedium_16);
        closeNoButton.setTextColor(Colors.WHITE);
        closeNoButton.setVisible(true);
        closeNoButton.setClickSound("button_click2");
        closeNoButton.setHoverSound("button_hover1");

        this.modalButtons.add(closeNoButton);
    }

    /**
     * Sets the action slot and copies its values into the displayed slot.
     */
    public void applyActionSlot(ModalSlot slot) {
        this.actionSlot = slot;
        this.fpdaInventorySlot.setText(actionSlot.getText());
        this.fpdaInventorySlot.setHoverText(actionSlot.getHoverText());
        this.fpdaInventorySlot.setClickAction(actionSlot.getClickAction());
    }
    /**
     * Sets the click action of the first button.
     */
    public void setFirstClickAction(Runnable runnable) {
        this.modalButtons.get(0).setClickAction(runnable);
    }
    /**
     * Sets the click action of the button at the given index.
     */
    public void setClickAction(Runnable runnable, int index) {
        this.modalButtons.get(index).setClickAction(runnable);
    }

    /**
     * Draws the GUI.
     */
    public void draw(int mouseX, int  mouseY, float partialTicks) {

        // Drawing needs both the global open flag and this modal's active flag.
        if(!ModalState.open) return;
        if(!this.isActive()) return;

        //BACKGROUND MODAL
        RenderState.begin(0, 1f);
        TextureManager.bindTexture("squad_modal_dark", GuiTextures.SQUAD_MODAL_DARK);

        Drawer.drawQuad(0, 0, Dimens.screenWidth, Dimens.screenHeight, 1f, 1f, 1f, 0.99f);
        RenderState.end(1f);
        // With blending off, the box quad covers the layer beneath it fully. Blending is switched
        // back on before the text and buttons are drawn.
        GL11.glDisable(GL11.GL_BLEND);
        TextureManager.bindTexture("squad_modal_bg", GuiTextures.SQUAD_MODAL_BG);
        Drawer.drawQuad(Dimens.scaleX(731), Dimens.scaleY(370), Dimens.scaleY(459), Dimens.scaleY(270), 0.9f, 0.9f, 0.9f, 1f);
        GL11.glEnable(GL11.GL_BLEND);

        // The text is right-aligned so that it ends at scaled x 961.
        float textWidth = Dimens.scaleY(ButtonIcon.FONT_RobotoBold_24.getFontContainer().getStringWidth(this.mainText));
        Drawer.drawString(ButtonIcon.FONT_RobotoBold_24.getFontContainer(), this.mainText, Dimens.scaleX(961) - textWidth, Dimens.scaleY(495), Dimens.scaleY(2f), Colors.WHITE.getRgb());
        this.fpdaInventorySlot.drawButton(Minecraft.getMinecraft(), mouseX, mouseY);

        modalButtons.forEach(button -> button.drawButton(Minecraft.getMinecraft(), mouseX, mouseY));
    }

    /**
     * Sets num.
     */
    public void setNum(int value) {
       this.num = value;
    }

    /**
     * Allows the modal to respond to key pressed.
     */
    public void keyTyped(char character, int keyCode) {
        if(!ModalState.open) return;
        if(!this.isActive()) return;
       // Enter key
       if(keyCode == Keyboard.KEY_RETURN) {
           // Unlike mouseClicked, this does not check for a null action, so button 0 needs an
           // action set before Enter is pressed.
           this.modalButtons.get(0).getClickAction().run();
           this.modalButtons.get(0).func_146113_a(Minecraft.getMinecraft().getSoundHandler());
       }
    }

    /**
     * Allows the modal to respond to mouse clicks.
     */
    public void mouseClicked(int mouseX, int mouseY, int button) {
      if(!ModalState.open) return;
      if(!this.isActive()) return;


        // Clicking outside the modal box and outside the top bar closes the modal
        if(!this.isInside(mouseX, mouseY, (int)Dimens.scaleX(731), (int)Dimens.scaleY(370), (int)Dimens.scaleY(459), (int)Dimens.scaleY(270))
                && !this.isInside(mouseX, mouseY, 0, 0, Dimens.screenWidth, (int)Dimens.scaleY(72))) {
            ModalState.open = false;
            setActive(false);
            return;
        }

        // There is no break, so every button under the cursor fires. The two buttons span x
        // 755–950 and 968–1163 and do not overlap.
        for(ModalButton modalButton : modalButtons) {
            if(!modalButton.isPointInRect(mouseX, mouseY, modalButton.getX(), modalButton.getY(), modalButton.getWidth(), modalButton.getHeight())) continue;
            if(modalButton.getClickAction() == null) continue;

            modalButton.getClickAction().run();
            modalButton.func_146113_a(Minecraft.getMinecraft().getSoundHandler());
        }
    }

    /**
     * Allows the modal to do processing when it is opened.
     */
    public void onOpen() {}

    /**
     * Does closing.
     */
    public void close() {
        ModalState.open = false;
        this.setActive(false);
    }
    public void cancel() {
        ModalState.open = false;
        this.setActive(false);
    }

    /**
     * Return true if the mouse and the coordinates are inside the area.
     */
    public boolean isInside(int mouseX, int mouseY, int x, int y, int w, int h) {
        // Right and bottom edges are excluded: with x 731 and w 459, 1189 is inside and 1190 is
        // not.
        return mouseX >= x&& mouseY >= y && mouseX < x + w && mouseY < y + h;
    }

}
