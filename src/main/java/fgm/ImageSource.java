package fgm;

import net.minecraft.util.ResourceLocation;
import lombok.Getter;

/** Where an element's image comes from: a texture location. */
@Getter
public class ImageSource {
    private final ResourceLocation location;

    public ImageSource(ResourceLocation location) {
        this.location = location;
    }

    public static ImageSource of(String path) {
        return new ImageSource(new ResourceLocation(path));
    }
}
