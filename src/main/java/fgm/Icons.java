package fgm;

import gui.ItemType;
import gui.PlayerMenuTextures;
import net.minecraft.util.ResourceLocation;

/**
 * The slot textures that depend on an item's type: a slot's stroke and gradient are bound under a
 * name per type ("slot_stroke_default"...), each over the slot art of PlayerMenuTextures.
 */
public final class Icons {
    private Icons() {
    }

    /** A texture bound under its own name (getTexture), at its location. */
    public static class Icon extends ResourceLocation {
        private final String texture;

        public Icon(String texture, ResourceLocation location) {
            super(location.getDomain(), location.getPath());
            this.texture = texture;
        }

        public String getTexture() {
            return texture;
        }
    }

    /** The slot stroke of an item of that type. */
    public static Icon getIcon(ItemType type) {
        return new Icon("slot_stroke_" + type.name().toLowerCase(), PlayerMenuTextures.SLOT_STROKE);
    }

    /** The slot gradient of an item of that type. */
    public static Icon getGradient(ItemType type) {
        return new Icon("slot_gradient_" + type.name().toLowerCase(), PlayerMenuTextures.SLOT_GRADIENT);
    }
}
