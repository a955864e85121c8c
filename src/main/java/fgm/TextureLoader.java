/*
 * Binds cached textures to fixed GL texture units and marks on the given TextureState which unit
 * holds one. On a cache miss it queues a .dds load instead, so callers must repeat the call on
 * later frames until the cache has the texture. Another overload registers a BufferedImage with
 * Minecraft's texture manager.
 */
package fgm;
import java.awt.image.BufferedImage;
import java.util.LinkedList;
import org.joml.Vector3f;
import org.lwjglx.opengl.GL13;
import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class TextureLoader {

    public static ModalFlag buttonId;

    public static LinkedList<ModalFlag> Callback = new LinkedList<>();

    public static Vector3f position = new Vector3f();

    /**
     * On a hit, binds unit 3 and flags it used. On a miss, it queues nothing while another texture
     * is pending. A name such as "stone" resolves to "textures/stone.dds" in the "resources"
     * domain.
     */
    public static void loadTexture(String name, TextureState r) {
        if (ResourceCache.textures.containsKey(name)) {
            r.setUnit3Used(true);
            TextureHelper.bindTexture(ResourceCache.textures.get(name), GL13.GL_TEXTURE3);
        } else if (!LoadQueue.pendingTextures.containsKey(name) && LoadQueue.pendingTextures.size() == 0) {
            // only one texture is queued for loading at a time
            LoadQueue.addTexture(name, new ResourceLocation("resources", "textures/" + name + ".dds"));
        }
    }

    /**
     * Binds unit 4, then marks the state loaded and stores priority as its value. On a miss,
     * priority is not recorded.
     */
    public static void loadTextureWithPriority(String name, TextureState r, float priority) {
        if (ResourceCache.textures.containsKey(name)) {
            r.setLoaded(true);
            r.setValue(priority);
            TextureHelper.bindTexture(ResourceCache.textures.get(name), GL13.GL_TEXTURE4);
        } else if (!LoadQueue.pendingTextures.containsKey(name) && LoadQueue.pendingTextures.size() == 0) {
            LoadQueue.addTexture(name, new ResourceLocation("resources", "textures/" + name + ".dds"));
        }
    }

    /**
     * Same flow as the unit-3 method, but binds and flags unit 5.
     */
    public static void loadTextureReady(String name, TextureState r) {
        if (ResourceCache.textures.containsKey(name)) {
            r.setUnit5Used(true);
            TextureHelper.bindTexture(ResourceCache.textures.get(name), GL13.GL_TEXTURE5);
        } else if (!LoadQueue.pendingTextures.containsKey(name) && LoadQueue.pendingTextures.size() == 0) {
            LoadQueue.addTexture(name, new ResourceLocation("resources", "textures/" + name + ".dds"));
        }
    }

    /**
     * Makes the image the texture at the location, filtered linearly and wrapped as the GL wrap
     * mode says (GL_CLAMP_TO_EDGE, or else GL_REPEAT).
     */
    public static void loadTexture(ResourceLocation location, BufferedImage image, int wrap) {
        // Any wrap id other than CLAMP_TO_EDGE's falls back to REPEAT, and both axes get the same
        // mode.
        WrapMode.Wrap w = wrap == WrapMode.Wrap.CLAMP_TO_EDGE.id ? WrapMode.Wrap.CLAMP_TO_EDGE : WrapMode.Wrap.REPEAT;
        Minecraft.getMinecraft().getTextureManager().loadTexture(location, new ImageTexture(image,
                new FilterMode(FilterMode.Filter.LINEAR, FilterMode.Filter.LINEAR), new WrapMode(w, w), false));
    }
}
