/*
 * BaseItem variant that reports the fixed type id 4 for its entry.
 */
package gui;

public class TypedItem extends BaseItem {

    public TypedItem(ItemEntry entry) {
        super(entry);
    }

    @Override
    public int getTypeId() {
        return 4;
    }
}
