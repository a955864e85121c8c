/*
 * Scrollable list of strings, sorted case-insensitively and drawn and clicked through GuiSlot's
 * callbacks. A click makes the item selectedItem and toggles it in selectedItems, and isSelected
 * reads one or the other depending on multiSelect. Each click asks the parent to refresh its
 * buttons, and a repeat click on the same item within 400 ms also calls the parent's
 * onDoubleClick.
 */
package fgm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiSlot;
import net.minecraft.client.renderer.Tessellator;

public class StringSelectList extends GuiSlot {
	private List items;
	public String selectedItem;
	public HashSet selectedItems = new HashSet();
	private boolean multiSelect;
	private Screen parent;
	public int slotHeight;
	private long lastClickTime = 0L;

	public StringSelectList(Collection collection, Screen parent, boolean selectMultiple, int height) {
		// The list area runs from y 32 to the parent's height minus 64, so a 240-high parent gives
		// rows between 32 and 176.
		super(Minecraft.getMinecraft(), parent.width, parent.height, 32, parent.height - 64, height);
		this.parent = parent;
		// Copying into a new ArrayList lets the sort leave the caller's collection untouched.
		this.items = new ArrayList(collection);
		Collections.sort(this.items, String.CASE_INSENSITIVE_ORDER);
		this.multiSelect = selectMultiple;
		this.slotHeight = height;
	}

	public void setItems(List items) {
		// Unlike the constructor, this sorts the caller's list in place and keeps it. It leaves
		// selectedItems unchanged.
		Collections.sort(items, String.CASE_INSENSITIVE_ORDER);
		this.items = items;
		this.selectedItem = "";
	}

	@Override
	protected int getSize() {
		return this.items.size();
	}

	@Override
	protected void elementClicked(int index, boolean didDoubleClick, int mouseX, int mouseY) {
		long clickTime = System.currentTimeMillis();

		// a second click on the same item within 400 ms counts as a double click
		if (this.selectedItem != null && this.selectedItem.equals(this.items.get(index)) && clickTime - this.lastClickTime < 400L) {
			parent.onDoubleClick();
		}

		// The toggle below also runs in single-select mode.
		this.selectedItem = (String) this.items.get(index);
		if (this.selectedItems.contains(this.selectedItem)) {
			this.selectedItems.remove(this.selectedItem);
		} else {
			this.selectedItems.add(this.selectedItem);
		}

		parent.refreshButtons();
		// Stored after the check, so the next click is timed against this one.
		this.lastClickTime = clickTime;
	}

	@Override
	protected boolean isSelected(int index) {
		return !this.multiSelect ? (this.selectedItem == null ? false : this.selectedItem.equals(this.items.get(index))) : this.selectedItems.contains(this.items.get(index));
	}

	@Override
	protected int getContentHeight() {
		// For example, 10 items with a slotHeight of 20 give 200.
		return this.items.size() * this.slotHeight;
	}

	@Override
	protected void drawBackground() {
		this.parent.drawDefaultBackground();
	}

	@Override
	protected void drawSlot(int index, int x, int y, int slotHeight, Tessellator tessellator, int mouseX, int mouseY) {
		String name = (String) this.items.get(index);
		this.parent.drawString(this.parent.getFontRenderer(), name, x + 50, y + 3, 16777215);
	}
	
	public void clearSelection() {
		// Null here, whereas setItems leaves an empty string.
		this.selectedItem = null;
		this.selectedItems.clear();
	}
}
