/*
 * Lists the stacks stored in the parent compound's "inv" list as numbered lines and sends the
 * server the index of a clicked line. drawScreen rebuilds the lines from the NBT on every frame.
 * mouseClicked turns a selected line back into a zero-based index. Closing the GUI sends a close
 * packet.
 */
package gui;

import java.util.ArrayList;
import java.util.HashMap;

import org.lwjglx.input.Mouse;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class OrderGui extends BaseGui{

	/**
	 * Static, so list screens keyed by id are shared by all instances of this GUI.
	 */
	public static HashMap<Integer,ItemListScreen> screens = new HashMap<Integer,ItemListScreen>();
	public String selectedText = "";
	public NBTTagCompound parent;
	ArrayList<ItemStack> items = new ArrayList<ItemStack>();

    public OrderGui(NBTTagCompound parent){
		this.parent = parent;
	}

	@Override
	public void initGui() {
		selectedText = "";
		modal = false;
		int left = this.width / 2 - 171;
        int top = this.height / 2 - 128;
    	ItemListScreen listScreen = screens.getOrDefault(2,new ItemListScreen(this, 2, true));
        listScreen.setWorldAndResolution(this.mc, 350, 250);
        listScreen.getItems().clear();
        listScreen.setBounds(120,208);
        listScreen.baseX = left+16;
        listScreen.baseY = top+36;
        screens.putIfAbsent(listScreen.id, listScreen);
	}

	@Override
	protected void mouseClicked(int x, int y,int mouse) {
		super.mouseClicked(x, y, mouse);
        if (mouse == 0){
        	ItemListScreen orderList = screens.get(2);
        	// Iterates over a copy, so a click handler that changes the map cannot break the loop.
        	for (ItemListScreen screen : new ArrayList<ItemListScreen>(screens.values())){
                screen.mouseClicked(x, y, mouse);
                if (screen.equals(orderList)){
                	selectedText = screen.getSelectedItem();
                	if (selectedText != null && !selectedText.equalsIgnoreCase("")){
                		// lines start with a 1-based position followed by ':'
                		int i = Integer.parseInt(selectedText.split(":")[0]) - 1;
		                // Example: "3: Stone - 5 шт." splits to "3", which gives index 2 and
		                // matches the stack's position in the inv list.
		                NetworkChannel.channel.sendToServer(new SelectPacket(i));
                	}
                	// Selection is reset after every left click, so it never carries over to the
                	// next click.
                	selectedText = "";
                	screen.selectItem("");
                }
            }
        }
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		super.drawScreen(mouseX, mouseY, partialTicks);
        for (ItemListScreen screen : screens.values()){
        	if (screen.id == 2){
	        	screen.getItems().clear();
	        	int i = 0;
	        	// Tag type 10 reads the inv list as compound tags, one stack per entry.
	        	for (int i1=0;i1<parent.getTagList("inv", 10).tagCount();i1++){
		        	ItemStack stack = ItemStack.loadItemStackFromNBT(parent.getTagList("inv", 10).getCompoundTagAt(i1));
		        	items.add(stack);
	        	}
	        	for (ItemStack stack : items){
	        		int i1 = i + 1;
	        		if (stack != null && !screen.getItems().contains(i1 + ": " + stack.getDisplayName() + " - " + stack.stackSize + " шт.")){
		        		screen.getItems().add(i1 + ": " + stack.getDisplayName() + " - " + stack.stackSize + " шт.");
	        		}
	        		i++;
	        	}
	            screen.entries = items;
	            screen.setBounds(320,208);
	            screen.drawScreen(mouseX, mouseY, partialTicks,Mouse.getDWheel());
        	}
        }
        // Emptied after drawing, so the next frame rebuilds the list from the NBT instead of
        // appending to it.
        items.clear();
	}

	@Override
	public void onGuiClosed() {
		super.onGuiClosed();
		NetworkChannel.channel.sendToServer(new CloseWindowPacket());
	}
}
