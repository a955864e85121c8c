package gui;

import lombok.Generated;
import net.minecraft.util.ResourceLocation;

@Generated
public class ImageBuilder {
    @Generated
    private ResourceLocation texture;
    @Generated
    private boolean colorSet;
    @Generated
    private Color colorValue;

    @Generated
    ImageBuilder() {}

    @Generated
    public ImageBuilder texture(ResourceLocation texture) {
        this.texture = texture;
        return this;
    }

    @Generated
    public ImageBuilder color(Color color) {
        this.colorValue = color;
        this.colorSet = true;
        return this;
    }

    @Generated
    public Image build() {
        Color color = colorValue;
        // fall back to the image's default color when none was given
        if (!colorSet) {
            color = Image.builder().build().color;
        }
        return new Image(texture, color);
    }

    @Override
    @Generated
    public String toString() {
        return "Image.ImageBuilder(texture=" + texture + ", color$value=" + colorValue + ")";
    }
}
