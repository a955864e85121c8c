package gui;

import net.minecraft.item.ItemStack;

/**
 * A closer look at a lot's item (the row's "Осмотреть"): the stack, the lot list it was opened
 * from, and whether it is open; while open it draws the item's name over the screen.
 */
public class ItemViewer {
    private ItemStack stack;
    private AuctionScreen parentScreen;
    private boolean open;

    public void setStack(ItemStack stack) {
        this.stack = stack;
    }

    public ItemStack getStack() {
        return stack;
    }

    public void setParentScreen(AuctionScreen parentScreen) {
        this.parentScreen = parentScreen;
    }

    public AuctionScreen getParentScreen() {
        return parentScreen;
    }

    public void open() {
        open = true;
    }

    public void close() {
        open = false;
    }

    public boolean isOpen() {
        return open;
    }

    public void draw(int mouseX, int mouseY) {
        if (!open || stack == null) return;
        Drawer.drawItem(stack, Dimens.scaleX(952.0F), Dimens.scale(520.0F));
        Drawer.drawString(fgm.ButtonIcon.FONT_Roboto16.getFontContainer(), stack.getDisplayName(), Dimens.scaleX(880.0F), Dimens.scale(560.0F), Dimens.scale(2.0F), Colors.TEXT.getRGB());
    }
}
