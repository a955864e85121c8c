package fgm;

/** The value an item set holds for one field. */
public class ItemValue {
    private final Object value;

    public ItemValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
