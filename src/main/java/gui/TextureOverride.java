package gui;

/** A texture drawn over a block's own on one side. */
public class TextureOverride {
    public final int side;
    public final BlockTexture texture;

    public TextureOverride(int side, BlockTexture texture) {
        this.side = side;
        this.texture = texture;
    }
}
