package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.image.BufferedImage;
import java.io.IOException;
import net.minecraft.client.renderer.texture.AbstractTexture;
import net.minecraft.client.resources.IResourceManager;

/**
 * A dynamic texture object holding a reference to a pixel array. When {@link #upload()} is called, that pixel array is
 * uploaded to the texture.
 */
@SideOnly(Side.CLIENT)
public class PixelTexture extends AbstractTexture {

    private final int[] pixels;
    private final int width, height;

    private static final String OBFID = "CL_00001048";


    private boolean uploaded = false;

    /**
     * Creates a new pixel texture from the given image and uploads it.
     *
     * @param image The image whose size and pixels this texture takes.
     */
    public PixelTexture(BufferedImage image) {
        this(image.getWidth(), image.getHeight());
        // Copies the image row by row, one packed ARGB int per pixel, starting at index 0 with a
        // row stride of width.
        image.getRGB(0, 0, image.getWidth(), image.getHeight(), pixels, 0, image.getWidth());
        upload();
    }

    /**
     * Creates a new pixel texture with an empty pixel array.
     *
     * @param width  The width of this texture
     * @param height The height of this texture.
     */
    public PixelTexture(int width, int height) {

        this.width = width;
        this.height = height;
        pixels = new int[width * height * 3];

        /** Initially Upload an Empty Buffer here */
        if (RenderCapabilities.isVboEnabled()) {
            BufferedTextureUploader.uploadTexture(getGlTextureId(), width, height, this);
            uploaded = true;
        } else {
            DirectTextureUploader.uploadTextureSimple(getGlTextureId(), width, height);
        }
    }

    @Override
    public void loadTexture(IResourceManager resourceManager) {
    }

    /**
     * Uploads the pixel array to this texture, allocating the texture first if that has not happened yet.
     */
    public void upload() {
        if (RenderCapabilities.isVboEnabled()) {
            // Storage is allocated only on the first upload.
            if (!uploaded) {
                BufferedTextureUploader.uploadTexture(getGlTextureId(), width, height, this);
                uploaded = true;
            }

            BufferedTextureUploader.uploadSubTexture(getGlTextureId(), pixels, width, height, this);
        } else {
            DirectTextureUploader.uploadTextureSimple(getGlTextureId(), pixels, width, height);
        }
    }

    /**
     * @return This texture's pixel array.
     */
    public int[] getPixels() {
        // Returns the live array, not a copy. Changes reach the texture only on the next upload().
        return pixels;
    }
}
