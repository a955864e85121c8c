package fgm;

import gui.TextureResource;

/** The upgrade screen's background picture. */
public class UpgradeBackground {
    private TextureResource texture;

    public UpgradeBackground setTexture(TextureResource texture) {
        this.texture = texture;
        return this;
    }

    public TextureResource getTexture() {
        return texture;
    }
}
