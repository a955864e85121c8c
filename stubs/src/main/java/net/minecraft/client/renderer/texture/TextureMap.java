// Stand-in for Minecraft's TextureMap: the block and item texture atlas; blocks and items register
// their sprites in it by name.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

public class TextureMap implements IIconRegister {

    public static final ResourceLocation locationBlocksTexture = new ResourceLocation("textures/atlas/blocks.png");
    public static final ResourceLocation locationItemsTexture = new ResourceLocation("textures/atlas/items.png");

    private final Map<String, IIcon> sprites = new HashMap<String, IIcon>();

    /** The sprite of that name, made on first registration; it spans the whole 16x16 atlas cell. */
    public IIcon registerIcon(final String name) {
        IIcon sprite = sprites.get(name);
        if (sprite == null) {
            sprite = new IIcon() {
                public int getTop() { return 16; }
                public int getLeft() { return 16; }
                public float getX() { return 0.0F; }
                public float getWidth() { return 1.0F; }
                public float getOffset(double position) { return (float) position / 16.0F; }
                public float getStart() { return 0.0F; }
                public float getEnd() { return 1.0F; }
                public float getScaledX(double position) { return (float) position / 16.0F; }
                public String getStyleName() { return name; }
            };
            sprites.put(name, sprite);
        }
        return sprite;
    }
}
