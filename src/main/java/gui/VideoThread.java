/*
 * Uploads one video frame image as a texture from a worker thread and records its location under
 * the frame index in the client texture manager's "video" entry; afterwards the shared drawable is
 * released, destroyed and its field set to null.
 */
package gui;

import java.awt.image.BufferedImage;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.SneakyThrows;

import org.lwjglx.LWJGLException;
import org.lwjglx.opengl.GL12;
import org.lwjglx.opengl.SharedDrawable;
import net.minecraft.util.ResourceLocation;
import fgm.MainClientProxy;
import fgm.TextureLoader;

@Data @AllArgsConstructor
public class VideoThread implements Runnable {

    private SharedDrawable sharedDrawable;
    private int frameIndex;
    private BufferedImage image;

    @SneakyThrows(LWJGLException.class)
    @Override
    public void run() {
        // GL calls only work on a thread with a current context, so this must come before
        // loadTexture.
        sharedDrawable.makeCurrent();

        VideoData video = MainClientProxy.textureManager.get("video");
        ResourceLocation location = new ResourceLocation("video", "vframe-" + frameIndex);
        TextureLoader.loadTexture(location, image, GL12.GL_CLAMP_TO_EDGE);

        video.getResourceLocations().put(frameIndex, location);

        releaseContext();
    }

    private void releaseContext() {
        try {
            sharedDrawable.releaseContext();
            sharedDrawable.destroy();
            sharedDrawable = null;
        } catch (LWJGLException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }
}
