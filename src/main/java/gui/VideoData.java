/*
 * Holds a list of images together with resource locations keyed by integer. Lombok generates the
 * accessors, equality and a two-argument constructor in field order.
 */
package gui;

import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import net.minecraft.util.ResourceLocation;

@Data
@AllArgsConstructor
public class VideoData {
    private List<BufferedImage> images;
    private HashMap<Integer, ResourceLocation> resourceLocations;

    @Override
    public String toString() {
        return "FVideo(images=" + getImages() + ", resourceLocations=" + getResourceLocations() + ")";
    }
}
