package fgm;

import java.awt.image.BufferedImage;

import gui.TextureHolder;
import net.minecraft.client.renderer.texture.TextureUtil;

/**
 * Uploads a holder's image into its GL texture: the variant is the index of the square picture
 * taken from an image that holds several side by side (ImageTextures.prepareImage). A holder with
 * no image uploads nothing.
 */
public class TextureUploader {

    public static void upload(TextureHolder holder, int variant) {
        BufferedImage image = holder.getImage();
        if (image != null) {
            TextureUtil.uploadTextureImage(holder.getGlId(), ImageTextures.prepareImage(image, variant));
        }
    }
}
