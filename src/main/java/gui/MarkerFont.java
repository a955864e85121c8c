package gui;

import net.minecraft.util.ResourceLocation;

/** The icon of a kind of map marker (FontRegistry), bound as a texture when the marker is drawn; the art is missing. */
public class MarkerFont extends ResourceLocation {

    public MarkerFont(String name) {
        super("starwars", "textures/gui/hud/markers/" + name + ".png");
    }
}
