/*
 * Shows the stacks stored in an item's NBT "inv" list as a numbered, clickable list and reports
 * the picked slot to the server. drawScreen rebuilds the list text from the tag each frame.
 * mouseClicked turns a clicked entry back into a 0-based slot index and sends it. Closing the
 * screen sends a close message. The list widget is kept in a static map, so every instance of this
 * screen shares it.
 */
package fgm;

import java.util.ArrayList;
import java.util.HashMap;

import org.lwjglx.input.Mouse;
import net.minecraft.nbt.NBTTagCompound;
import gui.BaseScreen;
import gui.ItemListScreen;
import gui.NetworkChannel;
import net.minecraft.item.ItemStack;

public class ItemMenuScreen extends BaseScreen {


    public String selectedText = "";
    public NBTTagCompound parent;
    ArrayList<ItemStack> checkedItems = new ArrayList<>();

    /**
     * Keyed by widget id; this screen only registers and draws id 2.
     */
    public static HashMap<Integer, ItemListScreen> widgets = new HashMap<>();

    public ItemMenuScreen(NBTTagCompound parent) {
        this.parent = parent;
    }

    /** A menu of a slot's item, given by setSlot. */
    public ItemMenuScreen() {
    }

    /** The menu shows the item of the slot (its tag). */
    public void setSlot(gui.SlotWidget slot) {
        this.parent = slot.getStack() == null ? null : slot.getStack().getTagCompound();
    }


    @Override
    public void initGui() {
        selectedText = "";
        pressed = false;

        int leftX = (width / 2) - 171;
        int midYDown = (height / 2) - 128;

        // Reuses the registered list if there is one, then repositions it; with width 854, leftX
        // is 256 and baseX is 272.
        ItemListScreen itemList = widgets.getOrDefault(2, new ItemListScreen(this, 2, true));
        itemList.setWorldAndResolution(mc, 350, 250);
        itemList.getItems().clear();
        itemList.setBounds(120,208);
        itemList.baseX = (leftX + 16);
        itemList.baseY =  (midYDown + 36);

        // A list already stored under this id keeps its place.
        widgets.putIfAbsent(itemList.id, itemList);
    }



    @Override
    protected void mouseClicked(int x, int y, int mouse) {
        super.mouseClicked(x, y, mouse);

        if (mouse == 0) {
            ItemListScreen itemList = widgets.get(2);
            // Iterates over a copy so the map may change while widgets handle the click.
            for (ItemListScreen widget : new ArrayList<ItemListScreen>(widgets.values())) {
                widget.mouseClicked(x,y,mouse);
                if (widget.equals(itemList)) {
                    selectedText = widget.getSelectedItem();
                    if (selectedText != null && !selectedText.equalsIgnoreCase("")) {
                        // entry text starts with the 1-based slot number
                        int i = Integer.parseInt(selectedText.split(":")[0])-1;
                        NetworkChannel.channel.sendToServer(new StringPairMessage(i));
                    }
                    // Clearing the selection lets a later click on the same entry send again.
                    selectedText = "";
                    widget.selectItem("");
                }
            }
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks)
    {

        super.drawScreen(mouseX, mouseY, partialTicks);

        for (ItemListScreen widget: widgets.values()) {


            if (widget.id == 2) {
                widget.getItems().clear();
                int i = 0;

                // Type 10 selects compound tags; a null parent leaves the list empty.
                for (int slot = 0; parent != null && slot < parent.getTagList("inv", 10).tagCount(); slot++) {

                    ItemStack item = ItemStack.loadItemStackFromNBT(parent.getTagList("inv", 10).getCompoundTagAt(slot));
                    checkedItems.add(item);
                }

                for (ItemStack item: checkedItems) {

                    // The counter advances before the null check, so entry numbers match slot
                    // positions: Stone x5, a stack that fails to load, and Dirt x2 give entries 1
                    // and 3.
                    i = i + 1;
                    if (item != null && !widget.getItems().contains(i + ": " + item.getDisplayName() + " - " + item.stackSize + " шт.")) widget.getItems().add(i + ": " + item.getDisplayName() + " - " + item.stackSize + " шт.");
                }

                widget.entries = checkedItems;
                widget.setBounds(320,208);
                widget.drawScreen(mouseX, mouseY, partialTicks, Mouse.getDWheel());
            }
        }

        // Emptied so the next frame reloads the stacks from the tag instead of adding to them.
        checkedItems.clear();
    }

    @Override
    public void onGuiClosed() {
        super.onGuiClosed();
        // Tells the server the menu was closed.
        NetworkChannel.channel.sendToServer(new ItemMenuCloseMessage());
    }
}
