package fgm;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import gui.AmmoItem;
import gui.ArmorAttribute;
import gui.ArmorItem;
import gui.ArtefactItem;
import gui.ArtefactProperty;
import gui.CaseItem;
import gui.ContainerItem;
import gui.CropProperty;
import gui.GunItem;
import gui.HarvestItem;
import gui.ItemAttribute;
import gui.NpcItemAttribute;
import gui.ItemProperty;
import gui.ContainerItemProperty;
import gui.QuestItemProperty;
import gui.ModItem;
import gui.NamedType;
import gui.NpcItem;
import gui.PnvAttribute;
import gui.PnvItem;
import gui.QuestItem;
import gui.ToolItem;
import net.minecraft.item.Item;

/**
 * The kit fields of a CSV row's item: the attribute set of its item's kind (as the kit editor
 * fgm/PageListEditor pairs them); none for an item of no kit kind.
 */
public class CsvFieldSource {
    private final List<NamedType> fields;

    public CsvFieldSource(CsvRecord record) {
        this(record.getItem());
    }

    /** The fields of the template's item (gui/ConfigLoader's item comparison). */
    public CsvFieldSource(gui.ItemTemplate template) {
        this(template.getItem());
    }

    private CsvFieldSource(Item item) {
        NamedType[] set = new NamedType[0];
        if (item instanceof GunItem) set = ItemAttribute.values();
        else if (item instanceof QuestItem) set = QuestItemProperty.values();
        else if (item instanceof AmmoItem) set = Tier.values();
        else if (item instanceof ModItem) set = ModAttribute.values();
        else if (item instanceof ContainerItem) set = ContainerItemProperty.values();
        else if (item instanceof NpcItem) set = NpcItemAttribute.values();
        else if (item instanceof ToolItem) set = ToolAttribute.values();
        else if (item instanceof CaseItem) set = ItemProperty.values();
        else if (item instanceof ArmorItem) set = ArmorAttribute.values();
        else if (item instanceof PnvItem) set = PnvAttribute.values();
        else if (item instanceof ArtefactItem) set = ArtefactProperty.values();
        else if (item instanceof HarvestItem) set = CropProperty.values();
        fields = Collections.unmodifiableList(Arrays.asList(set));
    }

    public List<NamedType> getFields() {
        return fields;
    }
}
