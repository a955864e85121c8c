package gui;

import fgm.Texture;

/** A scene entity's image: the texture drawn over the entity's box (a menu's background, say). */
public class ImageComponent implements Component {
    private Texture texture;

    public Texture getTexture() {
        return texture;
    }

    public ImageComponent setTexture(Texture texture) {
        this.texture = texture;
        return this;
    }
}
