package gui;

/**
 * How a page added to a CourierService is kept: whether it is locked and whether its owner may
 * edit it.
 */
public class PageSettings {
    private final boolean locked;
    private final boolean editable;

    public PageSettings(boolean locked, boolean editable) {
        this.locked = locked;
        this.editable = editable;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isEditable() {
        return editable;
    }
}
