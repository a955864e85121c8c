package fgm;
import imgui.type.ImInt;
import imgui.type.ImString;

public class ItemEditorPanel extends EditorBase implements Submittable {
	private ImString customName = new ImString("", 100);
	private ImString description = new ImString("", 1024);
	private ImInt dropMode = new ImInt(0);
	private ImInt slot = new ImInt(0);
	private ImInt count = new ImInt(1);
	private EditableItem item;
	EditorContext context;

	// Writes the edited values into the item's tag and sends the result to the server.
	private void applyChanges() {
		if (item == null) {
			return;
		}
		// An item with no tag gets a new one so the puts below have a target.
		if (item.tag == null) {
			item.tag = new ItemTag();
		}
		item.tag.put("customName", customName.get());
		// The description is stored on a single line
		String s = description.get() == null ? ""
				: description.get().replace("\r", "").replace("\n", "");
		item.tag.put("customDesc", s);
		applyPendingEdits();
		int get = dropMode.get();
		// Modes 0 and above 3 add no flag. Modes 2 and 3 both set "personal", with values 1 and 2.
		if (get == 1) {
			item.tag.put("no_drop", 1);
		} else if (get == 2) {
			item.tag.put("personal", 1);
		} else if (get == 3) {
			item.tag.put("personal", 2);
		}
		// Clamp the count to the range 1..max stack size
		int i = count != null ? count.get() : 1;
		if (i < 1) {
			i = 1;
		}
		// The upper bound is checked last, so it wins. With a max of 64, 100 becomes 64 and 0
		// becomes 1.
		if (i > item.getMaxStackSize()) {
			i = item.getMaxStackSize();
		}
		ModNetwork.CHANNEL.sendToServer(new EditItemPacket(item, slot.get(), i));
	}
}
