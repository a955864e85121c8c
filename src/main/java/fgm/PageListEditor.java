/*
 * Holds an editor panel's state: a list of typed fields, each with its own text buffer, and a list
 * of entries fetched from CallbackRegistry. rebuildValues picks the fields by the runtime type of
 * the layout's item and pre-fills them from layout.reader. reloadEntries reads a key typed into
 * hexInput and loads the entries for that key. Both methods clear their collections first, so
 * repeated calls replace the old contents.
 */
package fgm;
import imgui.type.ImString;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import gui.KitData;
import gui.NamedType;
import gui.CallbackRegistry;
import gui.QuestItem;
import gui.AmmoItem;
import gui.ModItem;
import gui.ContainerItem;
import gui.NpcItem;
import gui.CaseItem;
import gui.PnvItem;
import gui.HarvestItem;
import gui.ItemAttribute;
import gui.NpcItemAttribute;
import gui.ItemProperty;
import gui.ContainerItemProperty;
import gui.QuestItemProperty;
import gui.ArmorAttribute;
import gui.ArtefactProperty;
import gui.ArtefactItem;
import gui.CropProperty;
import gui.PnvAttribute;
import gui.ArmorItem;
import gui.ToolItem;
import gui.GunItem;

public class PageListEditor extends EditorWindow implements Renderable {

	/**
	 * Text of the lookup key for reloadEntries, starting at "0", with a buffer capacity of 16.
	 */
	private ImString hexInput = new ImString("0", 16);
	private ItemLayout layout;
	private List<NamedType> fields = new ArrayList<>();
	private Map<String, ImString> valueText = new LinkedHashMap<>();
	private List<KitData> entries = new ArrayList<>();
	/**
	 * A value of -1 means no entry is selected, and reloadEntries resets the selection to it.
	 */
	private int selectedIndex = -1;
	EditorListener handler;
	boolean refreshRequested = false;

	// Picks the field set matching the layout's data type and fills one text input per field.
	private void rebuildValues() {
		fields.clear();
		valueText.clear();
		if (layout == null) return;
		// The first instanceof test that matches wins, and an item matching none leaves this
		// empty, so no fields are built.
		NamedType[] toDisplay = new NamedType[0];
		if (layout.getItem() instanceof GunItem) toDisplay = ItemAttribute.values();
		else if (layout.getItem() instanceof QuestItem) toDisplay = QuestItemProperty.values();
		else if (layout.getItem() instanceof AmmoItem) toDisplay = Tier.values();
		else if (layout.getItem() instanceof ModItem) toDisplay = ModAttribute.values();
		else if (layout.getItem() instanceof ContainerItem) toDisplay = ContainerItemProperty.values();
		else if (layout.getItem() instanceof NpcItem) toDisplay = NpcItemAttribute.values();
		else if (layout.getItem() instanceof ToolItem) toDisplay = ToolAttribute.values();
		else if (layout.getItem() instanceof CaseItem) toDisplay = ItemProperty.values();
		else if (layout.getItem() instanceof ArmorItem) toDisplay = ArmorAttribute.values();
		else if (layout.getItem() instanceof PnvItem) toDisplay = PnvAttribute.values();
		else if (layout.getItem() instanceof ArtefactItem) toDisplay = ArtefactProperty.values();
		else if (layout.getItem() instanceof HarvestItem) toDisplay = CropProperty.values();

		for (NamedType info : toDisplay) {
			fields.add(info);
			String defaultValue = "0";
			// A field's value comes from the reader only when a kit is set and the reader has the
			// field's name as a key. Otherwise, or for a type other than these four, the field
			// shows "0".
			if (layout.getKit() != null && layout.reader.hasKey(info.getName())) {
				if (info.getType() == Float.class) {
					defaultValue = String.valueOf(layout.reader.getFloat(info.getName()));
				} else if (info.getType() == Double.class) {
					defaultValue = String.valueOf(layout.reader.getDouble(info.getName()));
				} else if (info.getType() == Integer.class) {
					defaultValue = String.valueOf(layout.reader.getInteger(info.getName()));
				} else if (info.getType() == String.class) {
					defaultValue = layout.reader.getString(info.getName());
				}
			}
			// Buffers are keyed by name in insertion order, so a duplicate name replaces the
			// earlier buffer while fields keeps both entries.
			valueText.put(info.getName(), new ImString(defaultValue, 200));
		}
	}

	private void reloadEntries() {
		entries.clear();
		selectedIndex = -1;
		try {
			// Parsed as base 10, so "12" gives key 12, and non-numeric text ends here with the
			// list left empty.
			int key = Integer.parseInt(hexInput.get());
			// An unknown key returns early, leaving the list cleared and nothing selected.
			if (!CallbackRegistry.hasEntries(key)) return;
			entries.addAll(CallbackRegistry.getEntries(key));
		} catch (NumberFormatException e) {
			return;
		}
	}

}
