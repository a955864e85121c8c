/*
 * A screen for editing an item kit picked by a numeric template index. applyIndex parses the
 * index, builds the target kit from the template, then fills the sorted field list and one ImGui
 * text buffer per field from the kit's NBT. loadItem resets those buffers to defaults, then
 * refills them and a fresh NBT compound from a saved item; it returns early while no target is
 * set, so an index must be applied first. keyTyped forwards keys to the base screen only when keys
 * are enabled and ImGui is not capturing the keyboard.
 */
package fgm;

import imgui.ImGui;
import imgui.type.ImString;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.lwjglx.input.Keyboard;
import net.minecraft.nbt.NBTTagCompound;
import gui.BaseScreen;
import gui.CallbackRegistry;
import gui.Drawer;
import gui.ItemTemplate;
import gui.KitData;
import gui.NamedType;

public class ItemEditorScreen extends BaseScreen implements EditorListener {

    private ImString indexInput = new ImString("0", 16);
    private ImString customNameInput = new ImString("", 100);
    private ImString descriptionInput = new ImString("", 1024);

    /**
     * Null while the index names no template; loadItem and the field buffers depend on it.
     */
    private KitData target;
    private List<NamedType> fields = new ArrayList<>();
    /**
     * Keyed by field name; the LinkedHashMap keeps the sorted order of fields.
     */
    private Map<String, ImString> textFields = new LinkedHashMap<>();

    boolean keysDisabled = false;

    private int descriptionLength = 0;

    private boolean dirty = false;
    boolean loaded = false;

    ItemEditorPanel editor;

    boolean needsRebuild = false;

    private void loadItem(SavedItem savedItem) {
        if (target == null) return;
        // Blank every buffer first, so a field the saved item lacks shows "" for strings and "0"
        // otherwise rather than an older value.
        for (NamedType i : fields) {
            ImString string = textFields.get(i.getName());
            if (string != null) {
                if (i.getType() == String.class) {
                    string.set("");
                } else {
                    string.set("0");
                }
            }
        }

        target.nbt = new NBTTagCompound();

        customNameInput.set(savedItem.getCustomName());
        // Carriage returns are dropped before wrapping to 38 columns; the length below is taken
        // after wrapping, so it counts the inserted newlines.
        String s = savedItem.getCustomDesc() == null ? "" : savedItem.getCustomDesc().replace("\r","");
        descriptionInput.set(wrapText(s,38));
        descriptionLength = descriptionInput.get().length();
        for (FieldValue i : savedItem.getFields()) {
            ImString string = textFields.get(i.getKey());
            if (string != null) {
                string.set(String.valueOf(i.getValue()));
            }

            // Only Integer, Double, Float and String field types reach the NBT. A number is
            // narrowed by its type, so 3.7 stored in an Integer field becomes 3; a non-number for
            // a numeric field is skipped, and any exception is swallowed.
            if (i.getNbtField() != null) {
                Class type = i.getNbtField().getType();
                String s1 = i.getKey();
                Object n = i.getValue();
                try {
                    if (type == Integer.class) {
                        if (n instanceof Number) {
                            target.nbt.setInteger(s1, ((Number) n).intValue());
                        }
                    } else if (type == Double.class) {
                        if (n instanceof Number) {
                            target.nbt.setDouble(s1, ((Number) n).doubleValue());
                        }
                    } else if (type == Float.class) {
                        if (n instanceof Number) {
                            target.nbt.setFloat(s1, ((Number) n).floatValue());
                        }
                    } else if (type == String.class) {
                        target.nbt.setString(s1, String.valueOf(n));
                    }
                } catch (Exception ignored) {

                }
            }
        }

        // Written after the field loop, so these three keys replace any field value of the same
        // name.
        target.nbt.setString("customName", savedItem.getCustomName());
        target.nbt.setString("customDesc", savedItem.getCustomDesc() == null ? "" : savedItem.getCustomDesc());
        target.nbt.setString("nbtKit", savedItem.getKit());

        dirty = false;
    }

    @Override
    public void keyTyped(char character, int key) {
        if (keysDisabled) {
            return;
        }

        // Any throwable from the capture check is ignored, and the key then goes to the base
        // screen.
        try {
            if (ImGui.getIO().getWantCaptureKeyboard()) return;
        } catch (Throwable ignored) {
        }

        super.keyTyped(character, key);
    }

    @Override
    public void onGuiClosed() {
        super.onGuiClosed();

        Keyboard.enableRepeatEvents(false);
    }

    /**
     * Input "abc" throws, resets the box to "0" and clears everything; a parsed id with no
     * template clears state but leaves the text as typed.
     */
    private void applyIndex() {
        try {
            ItemTemplate template = ItemTemplate.byId(Integer.parseInt(indexInput.get()));
            if (template != null) {
                target = new KitData(template);
                // Fields must be rebuilt first, since rebuildValues makes one buffer per entry of
                // fields.
                rebuildFields();
                rebuildValues();
            } else {
                target = null;
                fields.clear();
                textFields.clear();
            }
        } catch (NumberFormatException e) {
            // index input is not a number: reset it
            indexInput.set("0");
            target = null;
            fields.clear();
            textFields.clear();
        }
    }

    /** The fields of the edited kit: every item attribute the kits are read with, by name. */
    private void rebuildFields() {
        fields.clear();
        fields.addAll(CallbackRegistry.namedTypes.values());
        // Sorting by name gives the inputs a stable order whatever the registry's iteration order
        // is.
        fields.sort((a, b) -> a.getName().compareTo(b.getName()));
    }

    /** One text input a field, holding the edited kit's value of it ("" or "0" when it has none). */
    private void rebuildValues() {
        textFields.clear();
        for (NamedType field : fields) {
            String value = target != null && target.nbt.hasKey(field.getName())
                    ? String.valueOf(target.nbt.getTag(field.getName()))
                    : (field.getType() == String.class ? "" : "0");
            textFields.put(field.getName(), new ImString(value, 256));
        }
        dirty = false;
    }

    /** The text broken into lines of at most lineLength characters, at spaces where it can be. */
    private String wrapText(String text, int lineLength) {
        return String.join("\n", Drawer.wrap(text, lineLength));
    }
}
