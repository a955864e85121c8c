package gui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import net.minecraft.item.Item;

/**
 * The base of the items read from the FGMData JSON files (weapons, ammo, weapon mods): the item
 * id, its registry name, its display name, the folder of its assets and the category it is listed
 * under. The loaders parse
 * one, then register it or a copy of it.
 */
@Getter
public class FgmItem extends Item {
    @SerializedName("id")
    @Expose
    protected int id;
    @SerializedName("name")
    @Expose
    protected String name;
    @SerializedName("localName")
    @Expose
    protected String displayName;
    @SerializedName("assetDir")
    @Expose
    protected String assetDir;
    @SerializedName("category")
    @Expose
    protected String category;

    public FgmItem() {
    }

    public FgmItem(int id, String name, String displayName, String category) {
        this.id = id;
        this.name = name;
        this.displayName = displayName;
        this.category = category;
    }

    public FgmItem(int id, String name, String displayName, String assetDir, String category) {
        this(id, name, displayName, category);
        this.assetDir = assetDir;
    }

    public FgmItem(FgmItem item) {
        this(item.id, item.name, item.displayName, item.assetDir, item.category);
    }

    /** Lists the item under the category's name. */
    public FgmItem setCategory(ItemCategory category) {
        return setCategory(category.name());
    }

    public FgmItem setCategory(String category) {
        this.category = category;
        return this;
    }

    /** The name shown for it (a table import's row gives it, gui/ConfigLoader). */
    public FgmItem setDisplayName(String displayName) {
        this.displayName = displayName;
        return this;
    }
}
