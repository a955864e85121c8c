package gui;

/**
 * The item store a ButtonHolder hands to button code, and the component of a button's entity that
 * keeps the colour its builder sets on each update (setChildrenEnabled, as ButtonBuilder calls it).
 */
public class ItemStore implements Component {

    private RgbaColor color;

    public void setChildrenEnabled(RgbaColor color) {
        this.color = color;
    }

    public RgbaColor getColor() {
        return color;
    }
}
