package gui;

import net.minecraft.util.ResourceLocation;

/**
 * The texture of an icon: the image at a location, drawn whole.
 */
public class IconTexture {
    private final ResourceLocation location;

    public IconTexture(ResourceLocation location) {
        this.location = location;
    }

    public void draw(double x, double y, double size) {
        Drawer.drawTexture(location, x, y, size, size);
    }
}
