package fgm;

import java.util.HashMap;
import java.util.Map;

import org.lwjglx.opengl.GL11;

/**
 * What LoadQueue has loaded, by the name it was requested under: models, images of the .obj
 * models, and textures.
 */
public class ResourceCache {
    public static final Map<String, LoadedModel> loaded = new HashMap<>();
    public static final Map<String, Texture> objs = new HashMap<>();
    public static final Map<String, Texture> textures = new HashMap<>();
    /** The guns' first-person models by gun name. */
    public static final Map<String, gui.GunModel> models = new HashMap<>();
    /** The drawable textures uploaded, by name: the first one under a name is kept. */
    public static final Map<String, DrawableTexture> map = new HashMap<>();
    /** The one cache, for the members that are read through it. */
    public static final ResourceCache instance = new ResourceCache();
    /** The screen overlay's frame (gui/OverlayRenderer): null while no overlay is drawn. */
    public static gui.OverlayFrame renderer;
    /** The view's shake, last tick and this one: translation x, y, z, then rotation about x, y, z. */
    public static final float[] prevOffsets = new float[6];
    public static final float[] offsets = new float[6];

    /** The view's shake at the partial tick. */
    public static float[] getOffsets(float partialTicks) {
        float[] result = new float[6];
        for (int i = 0; i < 6; i++) {
            result[i] = prevOffsets[i] + (offsets[i] - prevOffsets[i]) * partialTicks;
        }
        return result;
    }

    /** The wall-clock time in milliseconds that the server's last time sync set (gui/TimeSyncHandler). */
    public long timeoutAt;

    /**
     * Drops the texture loaded under this name and frees its GL texture, so the next request loads
     * it again. Nothing happens for a name that is not loaded.
     */
    public static void release(String name) {
        Texture texture = textures.remove(name);
        if (texture != null) {
            GL11.glDeleteTextures(texture.getId());
        }
    }

    /** Whether LoadQueue has nothing left waiting to load. */
    public static boolean isReady() {
        return LoadQueue.pending.isEmpty() && LoadQueue.pendingObjs.isEmpty() && LoadQueue.pendingTextures.isEmpty();
    }
}
