/*
 * Shows a centred 200x100 dialog where the user types a quantity for the item picked by itemId.
 * The dialog also shows that item with its max stack size. initGui must run first because it
 * creates the text field, and key, click and tick events are forwarded to that field. Each frame,
 * drawScreen re-checks the field: it clears any text that is not all digits and caps the number at
 * the item's max stack size. Clicking the confirm box with a valid number opens PlayerMenuScreen
 * and sets state to 2.
 */
package gui;

import org.lwjglx.input.Mouse;
import net.minecraft.item.ItemStack;

public class NumberInputScreen extends BaseScreen {

    public int      itemId;
    public String   text;
    TextInput       textField;
    boolean         mouseDown    = false;
    /**
     * Set once a press has been acted on, and cleared only when the left button is released.
     * Holding the button over the confirm box therefore fires it once, not every frame.
     */
    boolean         clickConsumed = false;

    public NumberInputScreen(
        int itemId,
        String text
    ) {
        this.itemId = itemId;
        this.text = text;
    }

    @Override
    public void initGui() {
        ready = false;

        // This is the same top-left corner that drawScreen computes, so on a 400x300 screen the
        // dialog starts at (100, 100) and the field lands inside the 50x12 box drawn at x+50,
        // y+65.
        int x = width / 2 - 100;
        int y = height / 2 - 50;

        textField = new TextInput(fontRendererObj, x + 52, y + 67, 50.0F, 8.0F);

        textField.setFocused(true);
        textField.setEnabled(false);
        // Two characters keep the input at 99 or below before the stack-size cap applies.
        textField.setMaxLength(2);
    }

    @Override
    protected void keyTyped(char typedChar, int keyCode) {
        super.keyTyped(typedChar, keyCode);

        if (textField.isFocused()) {
            textField.handleKey(typedChar, keyCode);
        }
    }

    @Override
    protected void mouseClicked(int x, int y, int mouse) {
        super.mouseClicked(x, y, mouse);

        textField.mouseClicked(x, y, mouse);
    }

    @Override
    public void updateScreen() {
        super.updateScreen();

        textField.tick();
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        super.drawScreen(mouseX, mouseY, partialTicks);

        // The left button is polled directly each frame rather than taken from mouseClicked.
        if (Mouse.isButtonDown(0)) {
            mouseDown = true;
        } else {
            mouseDown = false;
            clickConsumed = false;
        }

        int x = width / 2 - 100;
        int y = height / 2 - 50;

        drawGradientRect(x, y, x + 200, y + 100, -1065320320, -796884864);
        drawGradientRect(x, y, x + 200, y + 10, -1066833559, -798398103);

        drawGradientRect(x + 50, y + 25, x + 150, y + 25 + 10,
            -1069465279, -801029823);

        drawGradientRect(x + 50, y + 65, x + 100, y + 65 + 12,
            -1069465279, -801029823);

        // Empty text also fails this pattern, so an empty field stays empty and the confirm click
        // does nothing.
        boolean matches = textField.getText().matches("\\d+");

        if (!matches) {
            textField.setText("");
        }

        // clamp the entered number to the entry's maximum
        if (matches && !textField.getText().isEmpty()
            && Integer.valueOf(textField.getText()) > ItemRegistry.get(itemId).getMaxStackSize()) {
            // For an item whose max stack size is 16, typing 64 becomes 16 on the same frame.
            textField.setText(String.valueOf(ItemRegistry.get(itemId).getMaxStackSize()));
        }

        // The confirm hit box is 30x12 at (x+120, y+65), the same rectangle that is drawn below in
        // hover or normal colours.
        if (isHovered(mouseX, mouseY, x + 120, y + 65, 30, 12)) {
            if (mouseDown && !clickConsumed) {
                if (!textField.getText().isEmpty() && matches && Integer
                    .valueOf(textField.getText()) <= ItemRegistry.get(itemId).getMaxStackSize()) {
                    mc.displayGuiScreen(new PlayerMenuScreen());
                    state = 2;
                }
                // The press is consumed even when the number is rejected, so the user must release
                // and press again.
                clickConsumed = true;
            }

            drawGradientRect(x + 120, y + 65, x + 150, y + 65 + 12, -1061504326, -793068870);
        } else {
            drawGradientRect(x + 120, y + 65, x + 150, y + 65 + 12, -1069465279, -801029823);
        }

        ItemStack stack = ItemRegistry.get(itemId);

        if (stack != null) {
            // The label passed is the item's max stack size, not the typed amount.
            ItemRenderer.drawItemStack(stack, x + 90, y + 39,
                String.valueOf(stack.getMaxStackSize()), true);
        }

        textField.setBordered(false);

        textField.drawTextBox();
    }
}
