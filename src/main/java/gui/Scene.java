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
}
