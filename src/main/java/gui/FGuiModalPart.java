/*
 * A modal dialog for picking a quantity from an inventory slot. It draws a dimmed backdrop, a
 * panel, a digits-only text field, a slider, a mirror slot and one confirm button, and routes
 * keyboard and mouse input to them. init must run first to build the widgets; bindActionSlot then
 * copies a slot's action, inventory and index into the mirror slot and caps the slider at that
 * slot's stack size. The text field and slider are kept in step: typing moves the slider, and
 * dragging or releasing the slider rewrites the text. draw, keyTyped and mouseClicked act only
 * while both the shared ModalState.open flag and this instance's active flag are set.
 */
package gui;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

import org.lwjglx.input.Keyboard;
import org.lwjglx.opengl.GL11;
import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import net.minecraft.client.audio.PositionedSoundRecord;
import fgm.ButtonIcon;
import fgm.TextureManager;
import fgm.ModalButton;

/**
 * Lombok generates the accessors used below, such as isActive and setActive; the explicit setNum
 * takes the place of the generated one.
 */
@Data
public class FGuiModalPart {

    /**
     * Played at pitch 1 when the close button is clicked in mouseClicked.
     */
    protected static final ResourceLocation CLICK_SOUND = new ResourceLocation("starwars:button_click2");

    private String mainText;
    private String defaultTextTF;
    private String buttonText;

    private FGuiTextField fGuiTextField;
    /**
     * Selects the error texture instead of the normal background for the text field in draw.
     */
    private boolean error;
    /**
     * Combined with ModalState.open in draw, keyTyped, mouseClicked and update, so a single open
     * modal can be shown and fed input while other instances stay inert.
     */
    private boolean active;

    /**
     * Stays null until bindActionSlot; keyTyped reads its stack, so a slot must be bound before
     * keys reach this modal.
     */
    private ModalSlot actionSlot;
    private ModalSlot fpdaInventorySlot;
    private ModalSlider fGuiButtonSlider;

    private List<ModalButton> modalButtons = new ArrayList<>();

    private int num = 0;

    public void init() {
        // Clearing first means repeated init calls still leave exactly one button, which
        // setOnClick and the Enter path reach as index 0.
        modalButtons.clear();

        fpdaInventorySlot = new ModalSlot(0, (int)Dimens.x(921), (int)Dimens.y(412), (int)Dimens.y(76), (int)Dimens.y(76));
        fpdaInventorySlot.setVisible(false);
        fpdaInventorySlot.setZLevel(0.0F);
        fpdaInventorySlot.setClickSound("button_click2");
        fpdaInventorySlot.setHoverSound("button_hover1");

        ModalButton modalButton = new ModalButton(0, buttonText,  (int)Dimens.x(754), (int)Dimens.y(619), (int)Dimens.y(411), (int)Dimens.y(48));
        modalButton.setVisible(false);
        modalButton.setFont(ButtonIcon.FONT_RobotoMedium_16);
        modalButton.setStyle(ButtonStyle.DEFAULT);
        modalButton.setEnabled(true);
        modalButton.setClickSound("button_click2");
        modalButton.setHoverSound("button_hover1");
        modalButtons.add(modalButton);

        fGuiTextField = new FGuiTextField(ButtonIcon.FONT_RobotoMedium_16, Dimens.x(754), Dimens.y(519), Dimens.y(411), Dimens.y(48), Dimens.y(2));
        fGuiTextField.setText("");
        fGuiTextField.setFocused(true);
        fGuiTextField.setEnableBackgroundDrawing(true);
        // setMaxStringLength is called again below with 17, and the later value is the one in
        // effect.
        fGuiTextField.setMaxStringLength(30);
        fGuiTextField.setCanLoseFocus(false);
        fGuiTextField.setVisible(true);
        fGuiTextField.setEnabled(true);
        fGuiTextField.setPlaceholder(defaultTextTF);
        fGuiTextField.setMaxStringLength(17);
        fGuiTextField.setMaxWidth(16);
        fGuiTextField.setNumbersOnly(true);

        fGuiButtonSlider = new ModalSlider(0, (int)Dimens.x(754), (int)Dimens.y(591), (int) Dimens.y(411), (int)Dimens.y(4));

        fGuiButtonSlider.setFont(ButtonIcon.FONT_EuropeNormal);
        fGuiButtonSlider.setEnabled(true);
        fGuiButtonSlider.setClickSound("button_click2");
        fGuiButtonSlider.setHoverSound("button_hover1");

        // The slider max is set here only if the mirror slot already holds a stack; otherwise
        // bindActionSlot sets it.
        if(fpdaInventorySlot.getStack() != null) {
            fGuiButtonSlider.setMaxValue(fpdaInventorySlot.getStack().stackSize);
        }
    }

    public void bindActionSlot(ModalSlot slot) {
        actionSlot = slot;
        // Requires init to have run, because fpdaInventorySlot is dereferenced, and the bound slot
        // must hold a stack for the slider cap below.
        fpdaInventorySlot.setAction(actionSlot.getClickAction());
        fpdaInventorySlot.setInventory(actionSlot.getInventory());
        fpdaInventorySlot.setSlotIndex(actionSlot.getSlotIndex());
        if(fGuiButtonSlider != null) {
            fGuiButtonSlider.setMaxValue(actionSlot.getStack().stackSize);
        }
    }

    public void setOnClick(Runnable runnable){
        // Both a mouse click on this button and Enter in keyTyped run the action set here.
        modalButtons.get(0).setClickAction(runnable);
    }

    public void draw(int mouseX, int mouseY, float partialTicks) {
        if(ModalState.open && isActive()) {
            // Ядро модального окна
            RenderState.begin(0, 1.0F);
            TextureManager.bindTexture("modals_dark_bg", fgm.GuiTextures.MODALS_DARK_BG);
            Drawer.drawQuad(0, 0, Dimens.screenWidth, Dimens.screenHeight, 1, 1, 1, 0.99f);
            RenderState.end(1.0F);
            // With blending off, the panel and text field background are drawn opaque; it is
            // turned back on before the close button and icons, which use alpha 0.99.
            GL11.glDisable(GL11.GL_BLEND);
            TextureManager.bindTexture("modals_bg", fgm.GuiTextures.MODALS_BG);
            Drawer.drawQuad(Dimens.x(730), Dimens.y(364), Dimens.y(459), Dimens.y(351), 0.9f, 0.9f, 0.9f, 1f);

            // Текстовое поле
            if(error) {
                TextureManager.bindTexture("modals_textfield_error", fgm.GuiTextures.MODALS_TEXTFIELD_ERROR);
                Drawer.drawQuad(Dimens.x(754), Dimens.y(519), Dimens.y(411), Dimens.y(48), 1, 1, 1, 1);
            } else {
                TextureManager.bindTexture("modals_textfield_bg", fgm.GuiTextures.MODALS_TEXTFIELD_BG);
                Drawer.drawQuad(Dimens.x(754), Dimens.y(519), Dimens.y(411), Dimens.y(48), 1, 1, 1, 1);
            }
            GL11.glEnable(GL11.GL_BLEND);

            // Кнопка выхода
            if(isPointInRect(mouseX, mouseY, (int)Dimens.x(1142), (int)Dimens.y(382), (int)Dimens.y(48), (int)Dimens.y(48))) {
                TextureManager.bindTexture("modals_close_bg", fgm.GuiTextures.MODALS_CLOSE_BG);
                Drawer.drawQuad(Dimens.x(1141), Dimens.y(364), Dimens.y(48), Dimens.y(48), 0.3f, 0.3f, 0.3f, 0.99f);
            } else {
                TextureManager.bindTexture("modals_close_bg", fgm.GuiTextures.MODALS_CLOSE_BG);
                Drawer.drawQuad(Dimens.x(1141), Dimens.y(364), Dimens.y(48), Dimens.y(48), 0.21f, 0.21f, 0.21f, 0.99f);
            }

            TextureManager.bindTexture("modals_close_icon", fgm.GuiTextures.MODALS_CLOSE_ICON);
            Drawer.drawQuad(Dimens.x(1157), Dimens.y(380), Dimens.y(16), Dimens.y(16), 1, 1, 1, 1);

            fpdaInventorySlot.drawButton(Minecraft.getMinecraft(), mouseX, mouseY);
            fGuiButtonSlider.drawButton(Minecraft.getMinecraft(), mouseX, mouseY);
            for (ModalButton modalButton : modalButtons) {
                modalButton.drawButton(Minecraft.getMinecraft(), mouseX, mouseY);
            }

            fGuiTextField.drawTextBox();
        }
    }

    public void setNum(int num){
        this.num = num;
    }

    public void keyTyped(char typedChar, int keyCode) {
        if(ModalState.open && isActive()) {
            fGuiTextField.setFocused(true);
            fGuiTextField.textboxKeyTyped(typedChar, keyCode);
            // The field takes digits only (init), so each parseInt below reads an int literal. An
            // entry at or above the stack amount is replaced by that amount.
            if(!fGuiTextField.getText().equals("") && actionSlot.getStack().stackSize <= Integer.parseInt(fGuiTextField.getText())) {
                fGuiTextField.setText("" + actionSlot.getStack().stackSize);
            }
            // Clamps any negative value to 0.
            if(!fGuiTextField.getText().equals("") && Integer.parseInt(fGuiTextField.getText()) < 0) {
                fGuiTextField.setText("" + 0);
            }
            if(!fGuiTextField.getText().equals("")) {
                fGuiButtonSlider.setValue(Integer.parseInt(fGuiTextField.getText()));
                // Maps the count to the slider's fraction: with max 64 and step 1, a typed 16
                // gives 16 / (64 / 1) = 0.25.
                fGuiButtonSlider.setSliderValue((float) fGuiButtonSlider.getValue() / (fGuiButtonSlider.getMaxValue() / fGuiButtonSlider.getStep()));
            }
            // 28 is the Enter key code
            if(keyCode == Keyboard.KEY_RETURN) {
                // Enter confirms just as a click would: it runs the button's action, then calls
                // func_146113_a with the sound handler, as the mouse path does.
                modalButtons.get(0).getClickAction().run();
                modalButtons.get(0).func_146113_a(Minecraft.getMinecraft().getSoundHandler());
            }
        }
    }

    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        if(!ModalState.open || !isActive()) return;
        // A click outside both the panel and the top strip of height y(72) dismisses the modal.
        // For example, a click at the far left below that strip closes it, while a click inside
        // the strip is passed on to the rest of this method.
        if(!isPointInRect(mouseX, mouseY, (int)Dimens.x(731), (int)Dimens.y(382), (int)Dimens.y(459), (int)Dimens.y(315)) && !isPointInRect(mouseX, mouseY, 0, 0, Dimens.screenWidth, (int)Dimens.y(72))) {
            ModalState.open = false;
            setActive(false);
            return;
        }

        if(isPointInRect(mouseX, mouseY, (int)Dimens.x(1142), (int)Dimens.y(382), (int)Dimens.y(48), (int)Dimens.y(48))) {
            Minecraft.getMinecraft().getSoundHandler().playSound(PositionedSoundRecord.create(CLICK_SOUND, 1f));
            ModalState.open = false;
            setActive(false);
            return;
        }

        // Clicking a button does not return, so the same click still reaches the slider and the
        // text field below.
        for (ModalButton modalButton : modalButtons) {
            if(modalButton.isPointInRect(mouseX, mouseY, modalButton.getX(), modalButton.getY(), modalButton.getWidth(), modalButton.getHeight()) && modalButton.getClickAction() != null) {
                modalButton.getClickAction().run();
                modalButton.func_146113_a(Minecraft.getMinecraft().getSoundHandler());
            }
        }

        // Only the left button (0) can grab the slider.
        if(mouseButton == 0) {
            fGuiButtonSlider.mousePressed(Minecraft.getMinecraft(), mouseX, mouseY);
        }

        fGuiTextField.mouseClicked(mouseX, mouseY, mouseButton);

    }

    /**
     * Unlike mouseClicked, there is no open/active check here; every drag step writes the slider
     * value back into the text field.
     */
    public void mouseClickMove(int mouseX, int mouseY, int mouseButton, long timeSinceClick) {
        fGuiButtonSlider.mouseClickMove(mouseX, mouseY, mouseButton, timeSinceClick);
        fGuiTextField.setText("" + fGuiButtonSlider.getValue());
    }

    public void mouseReleased(int mouseX, int mouseY, int mouseButton) {
        fGuiButtonSlider.mouseReleased(mouseX, mouseY, mouseButton);
        fGuiTextField.setText("" + fGuiButtonSlider.getValue());
    }

    /**
     * The cursor blinks and advances only while this modal is open and active; otherwise blinking
     * is switched off.
     */
    public void update(){
        if(ModalState.open && isActive()){
            fGuiTextField.setCursorBlinking(true);
            fGuiTextField.updateCursorCounter();
        } else {
            fGuiTextField.setCursorBlinking(false);
        }
    }

    /**
     * Clears both flags so draw and input handling stop, and turns off keyboard repeat events.
     */
    public void close() {
        ModalState.open = false;
        setActive(false);
        Keyboard.enableRepeatEvents(false);
    }

    /**
     * Does the same as close.
     */
    public void onGuiClosed() {
        ModalState.open = false;
        setActive(false);
        Keyboard.enableRepeatEvents(false);
    }

    public boolean isPointInRect(int pointX, int pointY, int x, int y, int w, int h)
    {
        // Half-open bounds: x=10 with w=5 covers pointX 10 through 14, and 15 falls outside.
        return pointX >= x && pointY >= y && pointX < x + w && pointY < y + h;
    }
}
