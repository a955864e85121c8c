package gui;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import net.minecraft.util.ResourceLocation;

/**
 * A resource shipped with the mod, by its path on the class path. An image that is not there
 * reads as a blank 16x16 placeholder.
 */
public class ResourcePath {
    private final String path;

    public ResourcePath(String path) {
        this.path = path;
    }

    public ResourceLocation getLocation() {
        return new ResourceLocation(path);
    }

    public InputStream getInputStream() throws IOException {
        InputStream in = ResourcePath.class.getResourceAsStream("/" + path);
        if (in != null) {
            return in;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB), "png", out);
        return new ByteArrayInputStream(out.toByteArray());
    }

    public InputStream openStream() throws IOException {
        return getInputStream();
    }
}
