package fgm;

import gui.ItemType;
import gui.PlayerMenuTextures;
import net.minecraft.util.ResourceLocation;

/**
 * The slot textures: the slot art, and the textures that depend on an item's type: a slot's stroke and gradient are bound under a
 * name per type ("slot_stroke_default"...), each over the slot art of PlayerMenuTextures.
 */
public final class Icons {
    /** The slot art, as the slot buttons bind it. */
    public static final ResourceLocation SLOT_STROKE = PlayerMenuTextures.SLOT_STROKE;
    public static final ResourceLocation SLOT_GRADIENT = PlayerMenuTextures.SLOT_GRADIENT;
    public static final ResourceLocation SLOT_BG_USED = PlayerMenuTextures.SLOT_BG_USED;
    public static final ResourceLocation SLOT_BG_USED_HOVER = PlayerMenuTextures.SLOT_BG_USED_HOVER;
    public static final ResourceLocation SLOT_COUNT_BG = PlayerMenuTextures.SLOT_COUNT_BG;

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
