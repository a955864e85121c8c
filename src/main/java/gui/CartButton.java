package gui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.ItemStack;

/**
 * A list panel of the trade cart screen: its text rows (20 pixels each), the stacks shown by row,
 * the row under the mouse, the selected row and the scroll (kept within 0 and maxScroll).
 */
public class CartButton extends GuiScreen {
    public static final int ROW_HEIGHT = 20;

    public final GuiScreen parent;
    public final int id;
    public final boolean showItems;
    public int x;
    public int y;
    public boolean visible = true;
    public boolean enabled = true;
    public int scroll;
    public int maxScroll;
    public int scrollY;
    public int selectedIndex = -1;
    public final HashMap<Integer, ItemStack> itemMap = new HashMap<>();
    private final List<String> cartList = new ArrayList<>();
    private int listWidth;
    private int listHeight;

    public CartButton(GuiScreen parent, int id, boolean showItems) {
        this.parent = parent;
        this.id = id;
        this.showItems = showItems;
    }

    public List<String> getCartList() {
        return cartList;
    }

    public void setSize(int width, int height) {
        listWidth = width;
        listHeight = height;
        maxScroll = Math.max(0, cartList.size() * ROW_HEIGHT - height);
    }

    /** The row under the mouse, or -1. */
    public int getHoveredIndex(int mouseX, int mouseY) {
        if (!visible || mouseX < x || mouseX >= x + listWidth || mouseY < y || mouseY >= y + listHeight) return -1;
        int row = (mouseY - y + scroll) / ROW_HEIGHT;
        return row < cartList.size() ? row : -1;
    }

    /** The selected row's text ("" for none). */
    public String getText() {
        return selectedIndex >= 0 && selectedIndex < cartList.size() ? cartList.get(selectedIndex) : "";
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int button) {
        int row = getHoveredIndex(mouseX, mouseY);
        if (button == 0 && row >= 0) selectedIndex = row;
    }

    /** Scrolls by the wheel over the panel and draws its visible rows. */
    public void scrollWheel(int mouseX, int mouseY, float partialTicks, int wheel) {
        if (!visible) return;
        if (wheel != 0 && getHoveredIndex(mouseX, mouseY) >= -1 && mouseX >= x && mouseX < x + listWidth && mouseY >= y && mouseY < y + listHeight) {
            scroll = Math.max(0, Math.min(maxScroll, scroll - Integer.signum(wheel) * ROW_HEIGHT));
        }
        for (int i = 0; i < cartList.size(); i++) {
            int rowY = y + i * ROW_HEIGHT - scroll;
            if (rowY < y || rowY + ROW_HEIGHT > y + listHeight) continue;
            if (i == selectedIndex) drawRect(x, rowY, x + listWidth, rowY + ROW_HEIGHT, 0x40FFFFFF);
            drawString(mc.fontRenderer, cartList.get(i), x + 4, rowY + 6, 0xFFFFFF);
            ItemStack stack = itemMap.get(i);
            if (showItems && stack != null) Drawer.drawItem(stack, x + listWidth - 20, rowY + 2);
        }
    }
}
