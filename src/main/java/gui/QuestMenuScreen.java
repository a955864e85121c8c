/*
 * Shows a quest log listing every page name found in QuestData's category map in one scrollable
 * list, and opens a WikiScreen for the entry clicked. initGui builds a page-to-category map and
 * fills the list stored under key 2 in the static screens map. mouseClicked and onTabClicked look
 * that list up by the same key, so they depend on initGui having run with at least one category.
 * drawScreen tracks the left mouse button, then draws the list and five tab buttons each frame.
 */
package gui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.lwjglx.input.Mouse;
import net.minecraft.util.ResourceLocation;
import fgm.MenuBarScreen;

public class QuestMenuScreen extends MenuBarScreen {
	public static final ResourceLocation SLOT_TEXTURE = new ResourceLocation("starwars", "textures/gui/playermenu/slot.png");
	public static final ResourceLocation SLOT_ALL = new ResourceLocation("starwars", "textures/gui/playermenu/slotall.png");
	public static final ResourceLocation SLOT_OTHER = new ResourceLocation("starwars", "textures/gui/playermenu/slotother.png");
	public static final ResourceLocation SLOT_ARTS = new ResourceLocation("starwars", "textures/gui/playermenu/slotarts.png");
	public static final ResourceLocation SLOT_EQUIP = new ResourceLocation("starwars", "textures/gui/playermenu/slotequip.png");
	public static final ResourceLocation SLOT_ITEMS = new ResourceLocation("starwars", "textures/gui/playermenu/slotitems.png");

	/**
	 * Static, so lists outlive the screen instance and are shared by every QuestMenuScreen; keyed
	 * by each list's id.
	 */
	public static HashMap<Integer, ScrollableListGui> screens = new HashMap<Integer, ScrollableListGui>();

	public String selectedName = "";

	boolean mouseHeld = false;
	boolean clickArmed = true;
	HashMap<String, String> pageCategories = new HashMap();
	private QuestData questData = QuestData.instance;
	private boolean listEmpty = false;
	ArrayList<DisplayListEntry> displayEntries = new ArrayList<>();

	public QuestMenuScreen() {
		Screens.registerScreen(ScreenType.QuestLog);
	}

	@Override
	public void initGui() {
		this.showBar = true;
		
		selectedTab = 7;

		int i = width / 2 - 171;
		int j = height / 2 - 160;
		
		// With no categories no list is created, so key 2 may be absent from screens.
		if (questData.categoryLists.isEmpty()) {
			listEmpty = true;
		}
		else {
			ArrayList items = new ArrayList<>();
			items.addAll(questData.categoryLists.keySet());
			Collections.sort(items,String.CASE_INSENSITIVE_ORDER);
			// map every page name to the category it belongs to
			for(int e = 0; e <items.size(); e++) {
				String name = items.get(e).toString();
				List signs = questData.categoryLists.get(name);
				for(int q = 0; q< signs.size(); q++) {
					// A page listed under several categories keeps the last one in sorted order,
					// e.g. a page under both "Arts" and "Items" maps to "Items".
					pageCategories.put(signs.get(q).toString(),name);
				}
			}
			ArrayList items2 = new ArrayList<>();
			items2.addAll(pageCategories.keySet());
			Collections.sort(items2,String.CASE_INSENSITIVE_ORDER);
			// getOrDefault builds a new list even when one is stored, but putIfAbsent below keeps
			// only the first, so reopening reuses the stored list after clearing its items.
			ScrollableListGui gui2 = screens.getOrDefault(2, new ScrollableListGui(this, 2, true));
			gui2.setWorldAndResolution(this.mc, 350, 250);
			gui2.getItems().clear();
			gui2.setBounds(320, 208);
			gui2.setItems(items2);
			gui2.listX = i+16;
			gui2.listY = j+66;
			screens.putIfAbsent(Integer.valueOf(gui2.id), gui2);
		}
	}

	@Override
	protected void mouseClicked(int mouseX, int mouseY, int mouseButton) {
		super.mouseClicked(mouseX, mouseY, mouseButton);

		if (mouseButton == 0) {
			ScrollableListGui openedList = screens.get(Integer.valueOf(2));
			// A copy is iterated so changes to the shared map during a click do not disturb the
			// loop.
			for (ScrollableListGui gui : new ArrayList<ScrollableListGui>(screens.values())) {
				gui.mouseClicked(mouseX, mouseY, mouseButton);
				if (gui.equals(openedList)) {
					if ((gui.getSelectedItem() != null) && (!gui.getSelectedItem().equalsIgnoreCase(""))) {
						this.selectedName = gui.getSelectedItem();
						// entries start with their 1-based number followed by ':'
						int id = Integer.parseInt(gui.getSelectedItem().split(":")[0])-1;

						// The id is zero-based, e.g. entry "3:..." opens id 2; a prefix that is
						// not a number makes parseInt throw NumberFormatException.
						mc.displayGuiScreen(new WikiScreen(id, "wiki"));

						// Clearing the selection stops the same entry from being opened again on
						// the next click.
						gui.selectItem("");
					}
				}
			}
		}

	}

	@Override
	protected void onTabClicked() {
		// Slots 1 to 5 set focused and refresh the list; other values change nothing.
		switch (this.selectedTab) {
		case 1:
			focused = 1;
			screens.get(Integer.valueOf(2)).refresh();
			break;
		case 2:
			focused = 2;
			screens.get(Integer.valueOf(2)).refresh();
			break;
		case 3:
			focused = 3;
			screens.get(Integer.valueOf(2)).refresh();
			break;
		case 4:
			focused = 4;
			screens.get(Integer.valueOf(2)).refresh();
			break;
		case 5:
			focused = 5;
			screens.get(Integer.valueOf(2)).refresh();
			break;
		}

	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		super.drawScreen(mouseX, mouseY, partialTicks);
		// mouseHeld becomes true only while the button is down after clickArmed has turned false;
		// releasing the button clears both flags.
		if ((Mouse.isButtonDown(0)) && (!this.clickArmed)) {
			this.mouseHeld = true;
		} else if (!Mouse.isButtonDown(0)) {
			this.mouseHeld = false;
			this.clickArmed = false;
		}
		for (ScrollableListGui gui : screens.values()) {
			if (gui.id == 2) {
				// Bounds are reset each frame to the same 320 by 208 used in initGui.
				gui.setBounds(320, 208);
				gui.drawScreen(mouseX, mouseY, partialTicks, Mouse.getDWheel());
			}

			// These calls sit inside the loop, so the five tabs are drawn once per stored list;
			// their offsets step down by 80 from 160 to -160.
			drawTabButtons(1, 350, 160, SLOT_TEXTURE, this.SLOT_ALL, mouseX, mouseY);
			drawTabButtons(2, 350, 80, SLOT_TEXTURE, this.SLOT_OTHER, mouseX, mouseY);
			drawTabButtons(3, 350, 0, SLOT_TEXTURE, this.SLOT_ARTS, mouseX, mouseY);
			drawTabButtons(4, 350, -80, SLOT_TEXTURE, this.SLOT_EQUIP, mouseX, mouseY);
			drawTabButtons(5, 350, -160, SLOT_TEXTURE, this.SLOT_ITEMS, mouseX, mouseY);
			

			displayEntries.clear();

		}
	}
	
}
