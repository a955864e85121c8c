package gui;

import java.util.List;

import fgm.ButtonIcon;
import net.minecraft.item.ItemStack;

/**
 * The dialog a donate page shows once a good is bought: the info dialog's title and message, the
 * stack bought and the price paid under them. It keeps the page's goods it was made for.
 */
public class PurchaseDialog extends InfoDialog {
    private List<CaseEntry> items;
    private ItemStack itemStack;
    private int price;

    public List<CaseEntry> getItems() {
        return items;
    }

    public void setItems(List<CaseEntry> items) {
        this.items = items;
    }

    public ItemStack getItemStack() {
        return itemStack;
    }

    public void setItemStack(ItemStack itemStack) {
        this.itemStack = itemStack;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    @Override
    public void draw(int mouseX, int mouseY, float ticks) {
        super.draw(mouseX, mouseY, ticks);
        if (!isVisible() || itemStack == null) return;
        Drawer.drawItem(itemStack, Dimens.scaleX(900), Dimens.scaleY(505));
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), String.valueOf(price),
                Dimens.scaleX(940), Dimens.scaleY(510), Dimens.scaleY(2), Colors.TEXT.getRGB());
    }
}
