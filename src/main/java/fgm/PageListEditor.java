package fgm;
import imgui.type.ImString;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import gui.ItemEntry;
import gui.ArmorItem;
import gui.ToolItem;
import gui.GunItem;
import net.minecraft.item.ItemPotion;

public class PageListEditor extends EditorPageBase implements ItemListHost {

	private ImString hexInput = new ImString("0", 16);
	private ItemLayout layout;
	private List<FieldInfo> fields = new ArrayList<>();
	/**
	 * Insertion order keeps the inputs in the same order as the field set.
	 */
	private Map<String, ImString> valueText = new LinkedHashMap<>();
	private List<ItemEntry> entries = new ArrayList<>();
	private int selectedIndex = -1;
	EditorHandler handler;
	boolean refreshRequested = false;

	// Picks the field set matching the layout's data type and fills one text input per field.
	private void rebuildValues() {
		// Both collections are cleared before the null check, so a null layout leaves no fields
		// and no inputs.
		fields.clear();
		valueText.clear();
		if (layout == null) return;
		// If the data matches none of the types below, this empty array leaves the editor with no
		// fields.
		FieldInfo[] toDisplay = new FieldInfo[0];
		if (layout.getLayoutData() instanceof GunItem) toDisplay = PistolItem.values();
		else if (layout.getLayoutData() instanceof RifleItem) toDisplay = RifleFields.values();
		else if (layout.getLayoutData() instanceof ShotgunItem) toDisplay = ShotgunFields.values();
		else if (layout.getLayoutData() instanceof SniperItem) toDisplay = SniperFields.values();
		else if (layout.getLayoutData() instanceof ThrowableItem) toDisplay = ThrowableFields.values();
		else if (layout.getLayoutData() instanceof MeleeItem) toDisplay = MeleeFields.values();
		else if (layout.getLayoutData() instanceof ToolItem) toDisplay = ToolFields.values();
		else if (layout.getLayoutData() instanceof BlockItem) toDisplay = BlockFields.values();
		else if (layout.getLayoutData() instanceof ArmorItem) toDisplay = ArmorFields.values();
		else if (layout.getLayoutData() instanceof ItemPotion) toDisplay = PotionFields.values();
		else if (layout.getLayoutData() instanceof ArtefactItem) toDisplay = ArtefactFields.values();
		else if (layout.getLayoutData() instanceof MiscItem) toDisplay = MiscFields.values();

		for (FieldInfo info : toDisplay) {
			fields.add(info);
			String defaultValue = "0";
			// A field keeps "0" unless a kit is present and the reader has that name; types other
			// than these four also stay "0".
			if (layout.getKit() != null && layout.reader.hasField(info.getName())) {
				if (info.getType() == Float.class) {
					defaultValue = String.valueOf(layout.reader.readFloat(info.getName()));
				} else if (info.getType() == Double.class) {
					defaultValue = String.valueOf(layout.reader.readDouble(info.getName()));
				} else if (info.getType() == Integer.class) {
					defaultValue = String.valueOf(layout.reader.readInt(info.getName()));
				} else if (info.getType() == String.class) {
					defaultValue = layout.reader.readString(info.getName());
				}
			}
			valueText.put(info.getName(), new ImString(defaultValue, 200));
		}
	}

	private void reloadEntries() {
		// Clearing first means an unparsable or invalid key leaves an empty list with nothing
		// selected.
		entries.clear();
		selectedIndex = -1;
		try {
			int key = Integer.parseInt(hexInput.get());
			if (!EntryRegistry.isValidIndex(key)) return;
			entries.addAll(EntryRegistry.getEntriesFor(key));
		} catch (NumberFormatException e) {
			return;
		}
	}

}
