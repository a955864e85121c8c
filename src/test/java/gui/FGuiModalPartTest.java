package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;
import org.lwjglx.input.Keyboard;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;

/** The amount modal's field: what the player types, checked against the stack's amount. */
class FGuiModalPartTest {

    @Test
    void theAmountFieldTakesDigitsOnlyAndMovesTheSlider() {
        FGuiModalPart part = new FGuiModalPart();
        part.init();
        ModalSlot slot = new ModalSlot(0, 0, 0, 10, 10);
        slot.setStack(new ItemStack(Blocks.dirt, 5));
        part.bindActionSlot(slot);
        part.setActive(true);
        ModalState.open = true;
        try {
            part.keyTyped('a', Keyboard.KEY_A);
            part.keyTyped('-', Keyboard.KEY_MINUS);
            assertEquals("", part.getFGuiTextField().getText());
            part.keyTyped('3', Keyboard.KEY_3);
            assertEquals("3", part.getFGuiTextField().getText());
            // The slider follows the typed amount: 3 of 5.
            assertEquals(0.6f, part.getFGuiButtonSlider().getSliderValue(), 1e-6f);
        } finally {
            ModalState.open = false;
        }
    }
}
