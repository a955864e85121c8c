package gui;

import lombok.Getter;
import lombok.Setter;
import net.minecraft.client.Minecraft;

/**
 * The dialog that splits the stack of a slot (gui/SlotContextMenu shows it): its slider picks how
 * many of the stack to take, from none to all but one. It takes clicks only while visible.
 */
@Getter
@Setter
public class SplitDialog {
    private boolean visible;
    private SlotWidget slot;
    private final ModalSlider slider = new ModalSlider(0, (int) Dimens.scaleX(760.0F), (int) Dimens.scale(520.0F),
            (int) Dimens.scale(400.0F), (int) Dimens.scale(20.0F));

    public void setSlot(SlotWidget slot) {
        this.slot = slot;
        if (slot != null && slot.getStack() != null) {
            slider.setMaxValue(Math.max(1, slot.getStack().stackSize - 1));
        }
    }

    public void mouseClicked(int x, int y, int button) {
        if (visible && button == 0) {
            slider.mousePressed(Minecraft.getMinecraft(), x, y);
        }
    }
}
