package fgm;

import java.util.ArrayList;
import java.util.List;

/**
 * An item as the items editor keeps it on a page: the id it is kept under, its custom name and
 * description, the kit it names, and the values of its fields.
 */
public class SavedItem {
    private String itemId;
    private String customName;
    private String customDesc;
    private String kit;
    private List<FieldValue> fields = new ArrayList<>();

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getCustomName() {
        return customName;
    }

    public void setName(String customName) {
        this.customName = customName;
    }

    public String getCustomDesc() {
        return customDesc;
    }

    public void setText(String customDesc) {
        this.customDesc = customDesc;
    }

    public String getKit() {
        return kit;
    }

    public void setKit(String kit) {
        this.kit = kit;
    }

    public List<FieldValue> getFields() {
        return fields;
    }

    public void setValues(List<FieldValue> fields) {
        this.fields = fields;
    }

    /** The value of the field of that name, or null when the item has none. */
    public FieldValue getValue(String name) {
        for (FieldValue field : fields) {
            if (name.equals(field.getName())) {
                return field;
            }
        }
        return null;
    }
}
