package fgm;

import java.awt.image.BufferedImage;

import net.minecraft.client.renderer.texture.AbstractTexture;
import net.minecraft.client.renderer.texture.TextureUtil;

/**
 * Uploads decoded images into textures. An image may hold several square pictures side by side
 * (or one above the other); prepareImage picks the one at an index, and an image that is one
 * square, or an index past its end, is taken whole.
 */
public class ImageTextures {

    public static BufferedImage prepareImage(BufferedImage image, int index) {
        int width = image.getWidth();
        int height = image.getHeight();
        int side = Math.min(width, height);
        int count = Math.max(width, height) / side;
        if (count <= 1 || index < 0 || index >= count) {
            return image;
        }
        return width > height
                ? image.getSubimage(index * side, 0, side, side)
                : image.getSubimage(0, index * side, side, side);
    }

    public static void upload(AbstractTexture texture, BufferedImage image) {
        TextureUtil.uploadTextureImage(texture.getGlTextureId(), image);
    }
}
