/*
 * Shows a confirmation dialog for putting an item up on an auction. setupButtons builds two
 * buttons and one item slot, all scaled to the screen. drawScreen and mouseClicked do anything
 * only while both the shared ModalState.open flag and this object's active flag are set. Callers
 * attach behaviour with addButtonAction, and close clears both flags. setupButtons must run first,
 * since the slot starts null and the button list starts empty.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

import org.lwjglx.opengl.GL11;
import net.minecraft.client.Minecraft;
import fgm.ButtonIcon;

@Data
public class AuctionConfirmLotGui {
    private List<HoverButton> modalButtons = new ArrayList<>();
    public SlotButton fpdaInventorySlot;
    public boolean active;
    public IMessage packet;

    public void setupButtons() {
        // Clearing keeps repeated calls from piling up buttons, because addButtonAction finds a
        // button by its list index, so the cancel button must stay at 0 and the list button at 1.
        modalButtons.clear();

        // Width and height are both scaled with scaleY, and so is the slot size below.
        HoverButton button = new HoverButton(0,"Отменить действие",
                (int) Dimens.scaleX(717f), (int) Dimens.scaleY(637f), (int) Dimens.scaleY(236f), (int) Dimens.scaleY(48f));
        button.setVisible(false);
        button.setFont(ButtonIcon.FONT_RobotoMedium_16);
        button.setStyle(ButtonStyle.DEFAULT);
        button.setActive(true);
        button.setSound(true);
        button.setClickSound("button_click2");
        button.setHoverSound("button_hover1");
        modalButtons.add(button);


        // This button is added second so that index 1 reaches it; unlike the cancel button it has
        // a hover style and no setSound(true) call.
        HoverButton button1 = new HoverButton(1,"Выставить лот",
                (int) Dimens.scaleX(969f), (int) Dimens.scaleY(637f), (int) Dimens.scaleY(236f), (int) Dimens.scaleY(48f));
        button1.setVisible(false);
        button1.setFont(ButtonIcon.FONT_RobotoMedium_16);
        button1.setStyle(ButtonStyle.DEFAULT);
        button1.setActive(true);
        button1.setHoverStyle(ButtonStyle.HIGHLIGHT);
        button1.setClickSound("button_click2");
        button1.setHoverSound("button_hover1");
        modalButtons.add(button1);

        fpdaInventorySlot = new SlotButton(0,
                (int) Dimens.scaleX(923f), (int) Dimens.scaleY(521f), (int) Dimens.scaleY(76f), (int) Dimens.scaleY(76f));
        fpdaInventorySlot.setVisible(false);
        fpdaInventorySlot.setScrollOffset(0.0F);
        fpdaInventorySlot.setSound("button_click2");
        fpdaInventorySlot.setHoverSound("button_hover1");
    }

    public void drawScreen(final int mouseX, final int mouseY) {
        // Both flags must be set, so clearing either one hides the dialog.
        if (!ModalState.open || !isActive())
            return;

        // Dim the whole screen behind the dialog
        GlState.setAlphaAt(0, 1.0F);
        Drawer.drawQuad(0.0, 0.0, Dimens.screenWidth, Dimens.screenHeight, 0.54F, 0.0F, 0.0F, 0.0F, true);
        GlState.setAlpha(1.0F);
        // The opaque dialog background is drawn with blending off, and it is
        // switched back on before the text.
        GL11.glDisable(GL11.GL_BLEND);

        // Dialog background
        Drawer.drawQuad(Dimens.scaleX(600f), Dimens.scaleY(323f), Dimens.scaleY(721f), Dimens.scaleY(434f),
                1.0F, 0.07F, 0.07F, 0.07F, false);

        GL11.glEnable(GL11.GL_BLEND);

        String s1 = "Выставить на аукцион?";
        String s2 = "Вы не сможете забрать предмет пока не истечет время жизни лота";

        // The text x is 960 minus the unscaled string width, so a string 300 wide starts at design
        // x 660 before Dimens.scaleX is applied.
        Drawer.drawString(ButtonIcon.FONT_RobotoBold_40.getFontContainer(),
                s1, Dimens.scaleX(960f - ButtonIcon.FONT_RobotoBold_40.getFontContainer().getStringWidth(s1)) , Dimens.scaleY(395f), Dimens.scaleY(2f), ButtonStyle.DEFAULT.getTextColor());
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_18.getFontContainer(),
                s2, Dimens.scaleX(960f - ButtonIcon.FONT_RobotoMedium_18.getFontContainer().getStringWidth(s2)) , Dimens.scaleY(455f), Dimens.scaleY(2f), ButtonStyle.DEFAULT.getTextColor());

        fpdaInventorySlot.drawButton(Minecraft.getMinecraft(), mouseX, mouseY);
        for (HoverButton button : modalButtons)
            button.drawButton(Minecraft.getMinecraft(), mouseX, mouseY);

        // The hover time grows by one on each drawScreen call while the cursor stays over the
        // slot, and drops back to 0 once it leaves.
        if (this.fpdaInventorySlot.containsPoint(mouseX, mouseY))
            this.fpdaInventorySlot.setHoverTime(this.fpdaInventorySlot.getHoverTime() + 1);
        else
            this.fpdaInventorySlot.setHoverTime(0);

        ItemTooltip.draw(this.fpdaInventorySlot, mouseX, mouseY);
    }

    public void updateSlot(final int slotNumber, final InventoryItem itemStack) {
        fpdaInventorySlot.setSlotNumber(slotNumber);
        fpdaInventorySlot.setStack(itemStack);
    }

    public void mouseClicked(int mouseX, int mouseY, int state) {
        // Only mouse button state 0 is handled; every other state is ignored.
        if (state != 0)
            return;
        if (!ModalState.open || !isActive())
            return;

        // The loop does not stop at the first hit, so every button under the cursor runs its
        // action, and containsPoint alone decides this, not visibility.
        for (HoverButton button : modalButtons)
            if (button.containsPoint(mouseX, mouseY))
                button.getClickAction().run();
    }

    public void addButtonAction(final Runnable runnable, final int buttonId) {
        // An id other than 0 or 1, or a call before setupButtons, throws
        // IndexOutOfBoundsException.
        modalButtons.get(buttonId).addClickAction(runnable);
    }

    public void close() {
        // This clears the shared static flag, so anything else that reads ModalState.open sees the
        // modal as closed too.
        ModalState.open = false;
        setActive(false);
    }

    @Override
    public String toString() {
        return "FGuiAuctionConfirmLot(modalButtons="
                + getModalButtons() + ", fpdaInventorySlot="
                + getFpdaInventorySlot() + ", active="
                + isActive() + ", packet="
                + getPacket() + ")";
    }
}
