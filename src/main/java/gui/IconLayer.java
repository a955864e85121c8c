package gui;

/** A texture laid over a block part's own (a design, a pattern), drawn after it. */
public class IconLayer {
    public final BlockTexture texture;

    public IconLayer(BlockTexture texture) {
        this.texture = texture;
    }
}
