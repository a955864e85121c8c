/*
 * Shows a scrollable list of entries, asking for them with LinkedGetAll when built, and sends
 * LinkedSet when an entry is clicked or the clear button is pressed. loadSaved stores a new entry
 * list and reruns initGui, and setTitle highlights an entry.
 */
package gui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

public class PageCacheScreen extends BaseScreen implements ScrollDataListener, ScrollClickListener {
	private ItemListScreen pageList;
	private List pages = new ArrayList<>();

	/**
	 * Points at the newest screen built.
	 */
	public static GuiScreen instance;

	public PageCacheScreen(Owner owner) {
		super(owner);
		instance = this;
		RequestSender.send(RequestType.LinkedGetAll);
	}

	@Override
	public void initGui() {
		super.initGui();
		addButton(new GuiButton(1,
				baseline + 358, alpha + 38,
				58, 20, "gui.clear"));

		// Created once, so reruns of initGui keep the same list and only update its position and
		// items.
		if (pageList == null) {
			pageList = new ItemListScreen(this, 0);
			pageList.setBounds(143, 208);
		}

		pageList.baseY = baseline + 137;
		pageList.baseX = alpha + 4;
		pageList.selectItem(GuiDefaults.defaultText);
		pageList.setItems(pages);
		addElement(pageList);
	}

	@Override
	public void actionPerformed(GuiButton button) {
		if (button.id == 1) {
			// Clear sends LinkedSet with an empty string.
			RequestSender.send(RequestType.LinkedSet, "");
		}
	}

	@Override
	public void loadSaved(Vector vector, HashMap map) {
		// Replaces the list instead of changing it, so initGui must rerun to give pageList the
		// new list.
		pages = new ArrayList(vector);
		initGui();
	}

	@Override
	public void setTitle(String s) {
		// pageList is null until initGui has run, so this must come after it.
		pageList.selectItem(s);
	}

	@Override
	public void onGuiClosed() {
	}

	@Override
	public void scrollClicked(int i, int i1, int i2, ItemListScreen entry) {
		RequestSender.send(RequestType.LinkedSet, entry.getSelectedItem());
	}
}
