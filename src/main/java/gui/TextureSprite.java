package gui;

import net.minecraft.util.ResourceLocation;

/**
 * A picture drawn whole from its texture (SpriteRenderer).
 */
public class TextureSprite {
    public final ResourceLocation texture;

    public TextureSprite(ResourceLocation texture) {
        this.texture = texture;
    }
}
