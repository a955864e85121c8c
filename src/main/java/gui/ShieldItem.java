package gui;

import net.minecraft.item.Item;

/**
 * A shield, held in the off hand: the model it is drawn with, that model's texture and the
 * texture's id.
 */
public class ShieldItem extends Item {
    private final String texture;
    private final String texturePath;
    public int textureId;
    /** Whether the head shows while the shield is drawn on the player. */
    public boolean showHead;

    public ShieldItem(String texture, String texturePath) {
        this.texture = texture;
        this.texturePath = texturePath;
        setMaxStackSize(1);
    }

    /** The name of the shield's model. */
    public String getTexture() {
        return texture;
    }

    public String getTexturePath() {
        return texturePath;
    }
}
