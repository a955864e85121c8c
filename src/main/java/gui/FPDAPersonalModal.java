package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.lwjglx.opengl.GL11;
import fgm.ButtonIcon;
import net.minecraft.client.Minecraft;
import fgm.ModalButton;

/**
 * Lombok generates the accessors, so isActive() and setActive() used below read and write the
 * active field, and a getter is generated for modalButtons.
 */
@Data
@NoArgsConstructor
public class FPDAPersonalModal {

    /**
     * The list position is each button's index for setButtonAction: after populateButtons, 0 is
     * the cancel button and 1 is the personalize button. Until then the list is empty and any
     * index throws.
     */
    private List<ModalButton> modalButtons = new ArrayList<>();
    public SlotButton fpdaInventorySlot;
    public boolean active;
    public IMessage packet;

    /**
     * Rebuilds both buttons and the slot from scratch, and clearing first keeps repeated calls
     * from stacking duplicates. It must run before drawModal or setSlotItem, because both
     * dereference fpdaInventorySlot.
     */
    public void populateButtons(){
        modalButtons.clear();

        ModalButton button = new ModalButton(0, "Отменить действие",
            (int)Dimens.x(717),
            (int)Dimens.y(637),
            (int)Dimens.y(236),
            (int)Dimens.y(48)
        );
        button.setEnabled(false);
        button.setFont(ButtonIcon.FONT_RobotoMedium_16);
        button.setTextColor(Colors.WHITE);
        button.setVisible(true);
        button.setHoverable(true);
        button.setClickSound("button_click2");
        button.setHoverSound("button_hover1");
        modalButtons.add(button);

        button = new ModalButton(1, "Персонализировать",
            (int)Dimens.x(969),
            (int)Dimens.y(637),
            (int)Dimens.y(236),
            (int)Dimens.y(48)
        );
        button.setEnabled(false);
        button.setFont(ButtonIcon.FONT_RobotoMedium_16);
        button.setTextColor(Colors.WHITE);
        button.setVisible(true);
        button.setClickSound("button_click2");
        button.setHoverSound("button_hover1");
        modalButtons.add(button);

        // Hidden and fully transparent through its own flags, yet drawModal draws it explicitly,
        // along with its tooltip.
        fpdaInventorySlot = new SlotButton(0,
            (int)Dimens.x(923),
            (int)Dimens.y(521),
            (int)Dimens.y(76),
            (int)Dimens.y(76));
        fpdaInventorySlot.setVisible(false);
        fpdaInventorySlot.setAlpha(0);
        fpdaInventorySlot.setClickSound("button_click2");
        fpdaInventorySlot.setHoverSound("button_hover1");

    }

    /**
     * Draws only when the global ModalState.open flag and this instance's active flag are both
     * set, so close() clearing either one hides it.
     */
    public void drawModal(int mouseX, int mouseY, float alpha){
        if(!ModalState.open) return;
        if(!isActive()) return;
        // darken the whole screen behind the modal
        RenderState.begin(0, 1);
        Drawer.drawQuad(0, 0, Dimens.screenWidth, Dimens.screenHeight, 0.54f, 0, 0, 0, true);
        RenderState.end(1);
        // With blending off, the panel quad is drawn opaque over the dimmed background, and
        // blending is turned back on before the text is drawn.
        GL11.glDisable(GL11.GL_BLEND);
        Drawer.drawQuad(Dimens.x(600), Dimens.y(323), Dimens.y(721), Dimens.y(434), 1, 0.07f, 0.07f, 0.07f, false);
        GL11.glEnable(GL11.GL_BLEND);
            Drawer.drawString(ButtonIcon.FONT_RobotoBold_40.getFontContainer(), "Персонализировать предмет?", Dimens.x(674), Dimens.y(395), Dimens.y(2), Colors.WHITE.getRGB());
            Drawer.drawString(ButtonIcon.FONT_RobotoMedium_18.getFontContainer(), "Предмет станет недоступен к обмену с игроками", Dimens.x(751), Dimens.y(455), Dimens.y(2), Colors.WHITE.getRGB());
            fpdaInventorySlot.drawButton(Minecraft.getMinecraft(), mouseX, mouseY);
            for(ModalButton button : modalButtons) {
                button.drawButton(Minecraft.getMinecraft(), mouseX, mouseY);
            }
            // counts frames while the slot is hovered, resets when the cursor leaves
            if(fpdaInventorySlot.containsPoint(mouseX, mouseY)) {
                fpdaInventorySlot.setHoverTime(fpdaInventorySlot.getHoverTime() + 1);
            }else{
                fpdaInventorySlot.setHoverTime(0);
            }
            // Drawn after the slot and buttons so the tooltip sits on top of them.
            ItemTooltip.draw(fpdaInventorySlot, mouseX, mouseY);
    }

    /**
     * Requires populateButtons to have created the slot first.
     */
    public void setSlotItem(int slot, InventoryItem stack){
        fpdaInventorySlot.setSlotIndex(slot);
        fpdaInventorySlot.setStack(stack);
    }

    public void mouseClicked(int mouseX, int mouseY, int mouseEvent) {
        // Only button code 0 is handled; other mouse buttons are ignored.
        if(mouseEvent != 0) return;
        if(!ModalState.open) return;
        if(!isActive()) return;
        // Clicks are matched by position alone, and every button under the cursor fires. Its
        // action must already be set through setButtonAction, because run() is called directly.
        for(ModalButton button : modalButtons) {
            if(button.containsPoint(mouseX, mouseY)) {
                button.getClickAction().run();
            }
        }
    }

    public void setButtonAction(Runnable action, int index){
        modalButtons.get(index).setClickAction(action);
    }

    // clears the global flag and hides this modal
    public void close() {ModalState.open=false;setActive(false);}

}
