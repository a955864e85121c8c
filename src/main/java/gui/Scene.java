package gui;

/**
 * A group of things drawn in the world, with the colour they are marked in.
 */
public class Scene {
    private final Color rgb;

    public Scene(Color rgb) {
        this.rgb = rgb;
    }

    public Color getRgb() {
        return rgb;
    }

    /** Whether the box is in view; with no view frustum kept, every box is. */
    public boolean isVisible(net.minecraft.util.AxisAlignedBB box) {
        return true;
    }
}
