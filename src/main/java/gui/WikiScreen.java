package gui;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.ItemStack;

/**
 * The encyclopedia page of an item: in mode "wiki" the entry at that index of WikiEntry.entries
 * (its item and the category it is listed under), in mode "inv" the client player's stack in that
 * inventory slot (gui.Inventory). The page shows the item, its name and the category or count;
 * Escape closes it. A page with nothing at the index says so.
 */
public class WikiScreen extends GuiScreen {
    public static final String MODE_WIKI = "wiki";
    public static final String MODE_INVENTORY = "inv";

    private final int index;
    private final String mode;
    private ItemStack stack;
    private String detail = "";

    public WikiScreen(int index, String mode) {
        this.index = index;
        this.mode = mode;
    }

    public int getIndex() {
        return index;
    }

    public String getMode() {
        return mode;
    }

    /** The item the page shows; null when there is none at the index. */
    public ItemStack getStack() {
        return stack;
    }

    @Override
    public void initGui() {
        super.initGui();
        stack = null;
        detail = "";
        if (MODE_WIKI.equals(mode)) {
            if (index >= 0 && index < WikiEntry.entries.size()) {
                WikiEntry entry = WikiEntry.entries.get(index);
                stack = entry.stack;
                detail = entry.category == null ? "" : entry.category;
            }
        } else if (MODE_INVENTORY.equals(mode)) {
            stack = Inventory.get(index);
            if (stack != null) {
                detail = stack.stackSize + " шт.";
            }
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        drawDefaultBackground();
        int centerX = width / 2;
        int centerY = height / 2;
        if (stack == null) {
            drawCenteredString(fontRendererObj, "Нет данных", centerX, centerY, 0xFFFFFF);
        } else {
            Drawer.drawItem(stack, centerX - 8, centerY - 40);
            drawCenteredString(fontRendererObj, stack.getDisplayName(), centerX, centerY - 16, 0xFFFFFF);
            drawCenteredString(fontRendererObj, detail, centerX, centerY, 0xA0A0A0);
        }
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
