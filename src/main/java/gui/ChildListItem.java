package gui;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

/**
 * A row of a donate page's goods list (screen pixels): a selectable button whose index is the
 * good's place in the page's goods; it shows the good's icon and, as its label, its title, and
 * sits y below the list's top.
 */
public class ChildListItem extends ToggleButton {
    private CaseEntry rowItem;
    private ItemStack icon;

    public ChildListItem(int index, String text, int x, int y, int width, int height) {
        super(index, text, x, y, width, height);
    }

    public CaseEntry getRowItem() {
        return rowItem;
    }

    public void setRowItem(CaseEntry rowItem) {
        this.rowItem = rowItem;
    }

    public void setTitle(String title) {
        setText(title);
    }

    public ItemStack getIcon() {
        return icon;
    }

    public void setIcon(ItemStack icon) {
        this.icon = icon;
    }

    @Override
    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        super.drawButton(mc, mouseX, mouseY);
        if (visible && icon != null) {
            Drawer.drawItem(icon, xPosition + 8, yPosition + (height - 16) / 2.0F);
        }
    }
}
