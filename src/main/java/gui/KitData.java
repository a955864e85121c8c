package gui;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import net.minecraft.nbt.NBTTagCompound;

/**
 * A kit of an item: a named variant of one item kind, kept in CallbackRegistry under the item's
 * id. A stack names its kit by the kit's name in its "nbtKit" string; the kit gives the stack its
 * title, description and the values of its parameters (stats such as armorANTIBIO, ammoDamage).
 */
@Getter
@Setter
public class KitData {
    private String name;
    private String title;
    private String description;
    private String category;
    private List<KitParameter> parameters = new ArrayList<>();
    /** The item kind a kit being edited is made for (not saved with the kit). */
    private transient ItemTemplate template;
    /** The values of a kit being edited, by name (not saved with the kit). */
    public transient NBTTagCompound nbt = new NBTTagCompound();

    public KitData() {
    }

    /** A new kit of that item kind, for the kit editor to fill. */
    public KitData(ItemTemplate template) {
        this.template = template;
    }

    /** The parameter of that name, or null when the kit has none. */
    public KitParameter getTag(String name) {
        for (KitParameter parameter : parameters) {
            if (parameter.getName().equals(name)) return parameter;
        }
        return null;
    }
}
