/*
 * Collects text typed into ImGui buffers and writes it either into an item stack's NBT tag or into
 * a selected saved entry, then sends the result to the server as a packet. Typed fields come from
 * two shared collections: fieldDescriptors gives each field's name and Java type, and fieldInputs
 * maps that name to its text buffer. loadFields, saveEntry and applyPendingEdits all walk the
 * descriptors and parse the matching buffer by type. applyChanges must create the tag before
 * calling applyPendingEdits, which writes into it directly.
 */
package fgm;
import imgui.type.ImInt;
import imgui.type.ImString;
import net.minecraft.nbt.NBTTagCompound;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.item.ItemStack;
import gui.NamedType;
import gui.NetworkChannel;
import gui.JsonUtil;
import gui.EditorContext;
import gui.PacketItemsEditorRemoveHolder;

public class ItemEditorPanel extends EditorWindow implements Submittable {
	private ImString customName = new ImString("", 100);
	private ImString description = new ImString("", 1024);
	/**
	 * Picks the flag applyChanges writes: 1 sets no_drop, 2 and 3 set personal to 1 and 2, and 0
	 * or anything else writes nothing; no branch removes a key already in the tag.
	 */
	private ImInt dropMode = new ImInt(0);
	private ImInt slot = new ImInt(0);
	private ImInt count = new ImInt(1);
	private ItemStack item;
	EditorContext context;

	// Writes the edited values into the item's tag and sends the result to the server.
	private void applyChanges() {
		if (item == null) {
			return;
		}
		// The tag is created here because the setters below and applyPendingEdits write into it
		// without checking for null.
		if (item.stackTagCompound == null) {
			item.stackTagCompound = new NBTTagCompound();
		}
		item.stackTagCompound.setString("customName", customName.get());
		// The description is stored on a single line
		String s = description.get() == null ? ""
				: description.get().replace("\r", "").replace("\n", "");
		// For example "a\r\nb" is stored as "ab": breaks are dropped, not turned into spaces.
		item.stackTagCompound.setString("customDesc", s);
		// Runs after customName and customDesc are set, so a descriptor with either name
		// overwrites them.
		applyPendingEdits();
		int get = dropMode.get();
		if (get == 1) {
			item.stackTagCompound.setInteger("no_drop", 1);
		} else if (get == 2) {
			item.stackTagCompound.setInteger("personal", 1);
		} else if (get == 3) {
			item.stackTagCompound.setInteger("personal", 2);
		}
		// Clamp the count to the range 1..max stack size
		int i = count != null ? count.get() : 1;
		// A null count counts as 1; 0 becomes 1 and 100 with a max stack of 64 becomes 64.
		if (i < 1) {
			i = 1;
		}
		if (i > item.getMaxStackSize()) {
			i = item.getMaxStackSize();
		}
		// The clamped count travels only in the packet; the item's own stack size is not changed
		// here.
		NetworkChannel.channel.sendToServer(new EditItemPacket(item, slot.get(), i));
	}

/**
 * Editor panel for item entries; sends edited entries to the server.
 */
    private ImString idInput = new ImString("0", 16);
    /**
     * idInput holds the page number that saveEntry and sendSelectedRemove parse; nameInput becomes
     * the selected entry's name.
     */
    private ImString nameInput = new ImString("", 100);
    private ImString pageText = new ImString("", 1024);

    private EditorState editorState;

    /**
     * Paired by name with fieldInputs; a descriptor with no buffer is skipped by every loop.
     */
    private List<NamedType> fieldDescriptors = new ArrayList<>();
    private Map<String, ImString> fieldInputs = new LinkedHashMap<>();

    private List<SavedItem> entries = new ArrayList<>();
    /**
     * -1 means no selection; both users also reject an index past the end of entries.
     */
    private int selectedIndex = -1;

    /**
     * saveEntry does nothing until this is set, and clears it after any attempt, even one that
     * sent nothing.
     */
    private boolean pendingSave = false;
    boolean refreshNeeded = false;

    /**
     * If the page number does not parse, nothing is sent and the selection stays.
     */
    private void sendSelectedRemove() {
        if (selectedIndex < 0 || selectedIndex >= entries.size()) {
            return;
        }

        SavedItem selected = entries.get(selectedIndex);

        try {
            int page = Integer.parseInt(idInput.get());
            NetworkChannel.channel.sendToServer(new PacketItemsEditorRemoveHolder(page, selected.getItemId()));

            selectedIndex = -1;
            refreshEntries();
        } catch (NumberFormatException ignored) {
        }
    }

    /**
     * Copies each buffer into editorState.target, creating it first; a value that fails to parse
     * leaves that key as it was, and types other than the four checked are ignored.
     */
    private void loadFields() {
        if (editorState == null) {
            return;
        }

        if (editorState.target == null) {
            editorState.target = new NBTTagCompound();
        }

        for (NamedType fd : fieldDescriptors) {
            String name = fd.getName();
            ImString input = fieldInputs.get(name);
            if (input == null) {
                continue;
            }

            String text = input.get();

            try {
                if (fd.getType() == Integer.class) {
                    editorState.target.setInteger(name, Integer.parseInt(text));
                } else if (fd.getType() == Double.class) {
                    editorState.target.setDouble(name, Double.parseDouble(text));
                } else if (fd.getType() == Float.class) {
                    editorState.target.setFloat(name, Float.parseFloat(text));
                } else if (fd.getType() == String.class) {
                    editorState.target.setString(name, text);
                }
            } catch (Exception ignored) {
            }
        }
    }

    // Inserts a line break after every lineLength characters.
    private String wrapText(String text, int lineLength) {
        // Null, empty or a non-positive length return the input as is.
        if (text == null || text.isEmpty() || lineLength <= 0) {
            return text;
        }

        // For example "abcdefg" with length 3 gives "abc\ndef\ng": no break follows the last
        // piece.
        StringBuilder out = new StringBuilder(text.length() + (text.length() / lineLength) + 4);
        for (int start = 0; start < text.length(); ) {
            int end = Math.min(start + lineLength, text.length());
            out.append(text, start, end);

            if (end < text.length()) {
                out.append('\n');
            }

            start = end;
        }

        return out.toString();
    }

    /**
     * Rebuilds the selected entry's values from the descriptors, reusing the existing FieldValue
     * for each name, then sends the whole entry as JSON.
     */
    private void saveEntry() {
        if (!pendingSave) {
            return;
        }

        if (selectedIndex == -1 || selectedIndex >= entries.size()) {
            return;
        }

        SavedItem entry = entries.get(selectedIndex);

        entry.setName(nameInput.get());

        String text = pageText.get() == null ? "" : pageText.get().replace("\r", "").replace("\n", "");
        entry.setText(text);

        List<FieldValue> newVals = new ArrayList<>();

        for (NamedType fd : fieldDescriptors) {
            FieldValue fv = entry.getValue(fd.getName());

            if (fv == null) {
                fv = new FieldValue();
                fv.setDescriptor(fd);
                fv.setName(fd.getName());
            }

            ImString input = fieldInputs.get(fd.getName());
            // Without a buffer the reused value keeps its old content.
            if (input != null) {
                try {
                    if (fd.getType() == Integer.class) {
                        fv.setValue(Integer.parseInt(input.get()));
                    } else if (fd.getType() == Double.class) {
                        fv.setValue(Double.parseDouble(input.get()));
                    } else if (fd.getType() == Float.class) {
                        fv.setValue(Float.parseFloat(input.get()));
                    } else if (fd.getType() == String.class) {
                        fv.setValue((Object) input.get());
                    }
                } catch (Exception ignored) {
                    // Any parse failure stores the integer 0, whatever the field's type.
                    fv.setValue(0);
                }
            }

            newVals.add(fv);
        }

        // Values whose names match no descriptor are dropped here, since newVals holds only
        // descriptor fields.
        entry.setValues(newVals);

        try {
            int page = Integer.parseInt(idInput.get());
            NetworkChannel.channel.sendToServer(new PacketItemsEditorUpdate(
                    page,
                    JsonUtil.GSON.toJson(entry)
            ));
        } catch (Exception ignored) {
        }

        pendingSave = false;
    }

    /** Writes the typed field values into the edited item's tag (a value that fails to parse is left out). */
    private void applyPendingEdits() {
        // Needs item and its tag to be non-null; applyChanges ensures both before calling.
        for (NamedType fd : fieldDescriptors) {
            ImString input = fieldInputs.get(fd.getName());
            if (input == null) {
                continue;
            }
            try {
                if (fd.getType() == Integer.class) {
                    item.stackTagCompound.setInteger(fd.getName(), Integer.parseInt(input.get()));
                } else if (fd.getType() == Double.class) {
                    item.stackTagCompound.setDouble(fd.getName(), Double.parseDouble(input.get()));
                } else if (fd.getType() == Float.class) {
                    item.stackTagCompound.setFloat(fd.getName(), Float.parseFloat(input.get()));
                } else if (fd.getType() == String.class) {
                    item.stackTagCompound.setString(fd.getName(), input.get());
                }
            } catch (NumberFormatException ignored) {
            }
        }
    }

    /** The page's list is stale after a removal: it is read again before it is next shown. */
    private void refreshEntries() {
        // Only sets the flag; nothing in this class reloads entries itself.
        refreshNeeded = true;
    }
}
