/*
 * Builds a kit record from the editor's form fields and the current item layout, then sends it to
 * the server as JSON. saveKit checks the layout, id and name, derives a category from the layout's
 * item type, and converts each parameter's text input to its declared type. It then sends a
 * SaveKitPacket, after which kitSaverHasOpen closes the saver and clears the name and description
 * fields while the id field keeps its text. Nothing is sent when no layout is set, the id is not
 * an integer, or CallbackRegistry.findByName returns a match.
 */
package fgm;
import imgui.type.ImString;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import gui.ArmorItem;
import gui.WeaponItem;
import gui.AmmoItem;
import gui.QuestItem;
import gui.ModItem;
import gui.KitParameter;
import gui.KitData;
import gui.NamedType;
import gui.ToolItem;
import gui.ArtefactItem;
import gui.ContainerItem;
import gui.NpcItem;
import gui.CaseItem;
import gui.PnvItem;
import gui.HarvestItem;
import gui.CallbackRegistry;
import gui.NetworkChannel;
import gui.JsonUtil;

public class KitSaver extends EditorWindow implements Renderable {
    /**
     * Text buffer for the kit id, starting at "0" with capacity 16; saveKit parses it twice and
     * returns quietly when it is not an integer.
     */
    private ImString idInput = new ImString("0", 16);
    private ImString nameInput = new ImString("", 100);
    private ImString descriptionInput = new ImString("", 1024);
    private ItemLayout layout;
    private List<NamedType> parameterDefinitions = new ArrayList<>();
    /**
     * Input buffers keyed by parameter name; a definition with no entry here is saved with value
     * Integer 0.
     */
    private Map<String, ImString> parameterInputs = new LinkedHashMap<>();
    private List<KitData> kits = new ArrayList<>();
    boolean saverOpen = false;

    FocusedElement focused;

    private void saveKit() {

        if (layout == null) {
            return;
        }

        String s = this.nameInput.get();
        if (s.isEmpty()) {
            // Fallback name numbered from the stored kit count, so with 2 kits it becomes "Набор
            // 3".
            s = "Набор " + (this.kits.size() + 1);
        }

        try {
            // A kit with this id and name already exists
            if (CallbackRegistry.findByName(Integer.parseInt(this.idInput.get()), s) != null) {
                return;
            }
        } catch (NumberFormatException ignored) {
            return;
        }

        KitData kit = new KitData();
        kit.setName(s);

        // The title takes the raw input, so it stays empty even when the name got a fallback
        // above.
        kit.setTitle(nameInput.get());
        kit.setDescription(descriptionInput.get());

        // The first matching instanceof sets the category; an item matching none leaves the
        // category unset.
        if (layout.getItem() instanceof WeaponItem) {
            kit.setCategory("weapon");
        } else if (layout.getItem() instanceof ArmorItem) {
            kit.setCategory("armor");
        } else if (layout.getItem() instanceof ArtefactItem) {
            kit.setCategory("artefact");
        } else if (layout.getItem() instanceof QuestItem) {
            kit.setCategory("quest");
        } else if (layout.getItem() instanceof AmmoItem) {
            kit.setCategory("ammo");
        } else if (layout.getItem() instanceof ModItem) {
            kit.setCategory("mod");
        } else if (layout.getItem() instanceof ContainerItem) {
            kit.setCategory("container");
        } else if (layout.getItem() instanceof NpcItem) {
            kit.setCategory("npc");
        } else if (layout.getItem() instanceof CaseItem) {
            kit.setCategory("case");
        } else if (layout.getItem() instanceof PnvItem) {
            kit.setCategory("pnv");
        } else if (layout.getItem() instanceof HarvestItem) {
            kit.setCategory("harvest");
        } else if (layout.getItem() instanceof ToolItem) {
            kit.setCategory("tools");
        }

        List<KitParameter> parameters = new ArrayList<>();
        for (NamedType i : parameterDefinitions) {
            KitParameter parameter = new KitParameter();
            parameter.setEntry(i);
            parameter.setName(i.getName());

            ImString input = parameterInputs.get(i.getName());
            if (input != null) {
                try {
                    // A parse failure in any numeric branch stores Integer 0 whatever the declared
                    // type, so "abc" for a Double parameter saves Integer 0; types other than
                    // these four leave the value unset.
                    if (i.getType() == Integer.class) {
                        int value = Integer.parseInt(input.get());
                        parameter.setValue(Integer.valueOf(value));
                    } else if (i.getType() == Double.class) {
                        double value = Double.parseDouble(input.get());
                        parameter.setValue(Double.valueOf(value));
                    } else if (i.getType() == Float.class) {
                        float value = Float.parseFloat(input.get());
                        parameter.setValue(Float.valueOf(value));
                    } else if (i.getType() == String.class) {
                        parameter.setValue((Object) input.get());
                    }
                } catch (NumberFormatException e) {
                    parameter.setValue(Integer.valueOf(0));
                }
            } else {
                parameter.setValue(Integer.valueOf(0));
            }
            parameters.add(parameter);
        }
        kit.setParameters(parameters);

        try {
            // The id is parsed again here; the form is only closed and cleared after sendToServer
            // returns without throwing.
            int kitId = Integer.parseInt(this.idInput.get());
            NetworkChannel.channel.sendToServer(new SaveKitPacket(kitId, JsonUtil.GSON.toJson(kit)));
            kitSaverHasOpen();
        } catch (NumberFormatException ignored) {}
    }

    /** After a kit is sent: the saver closes and its form is cleared. */
    private void kitSaverHasOpen() {
        saverOpen = false;
        nameInput.set("");
        descriptionInput.set("");
    }
}
