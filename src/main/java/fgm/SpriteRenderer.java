package fgm;

import gui.Colors;
import gui.Component;
import gui.RgbaColor;

/** A widget's sprite: the texture drawn over it and its colour (its alpha fades the sprite). */
public class SpriteRenderer implements Component {
    public RgbaColor color = Colors.WHITE;
    private Texture texture;

    public RgbaColor getColor() {
        return color;
    }

    public void setColor(RgbaColor color) {
        this.color = color;
    }

    public Texture getTexture() {
        return texture;
    }

    public void setTexture(Texture texture) {
        this.texture = texture;
    }
}
