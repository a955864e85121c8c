package fgm;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import de.matthiasmann.twl.utils.PNGDecoder;
import org.lwjglx.BufferUtils;
import org.lwjglx.opengl.GL11;
import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

/**
 * Requests of TextureManager by name: models (.obj), the images of the models, and textures. An
 * image or texture is loaded when it is asked for and handed to ResourceCache, so the next call
 * of TextureManager finds it; a model waits in pending for the model loader.
 */
public class LoadQueue {
    public static final Map<String, ResourceLocation> pending = new HashMap<>();
    public static final Map<String, ResourceLocation> pendingObjs = new HashMap<>();
    public static final Map<String, ResourceLocation> pendingTextures = new HashMap<>();

    public static void add(String name, ResourceLocation location) {
        pending.put(name, location);
    }

    public static void addObj(String name, ResourceLocation location) {
        pendingObjs.put(name, location);
        ResourceCache.objs.put(name, load(location));
        pendingObjs.remove(name);
    }

    public static void addTexture(String name, ResourceLocation location) {
        pendingTextures.put(name, location);
        ResourceCache.textures.put(name, load(location));
        pendingTextures.remove(name);
    }

    /**
     * Reads the asset and uploads it as a new GL texture: a .dds with its compressed mip levels,
     * anything else as a PNG. A missing or unreadable asset gives a blank (transparent) 1x1
     * texture.
     */
    static Texture load(ResourceLocation location) {
        int id = GL11.glGenTextures();
        try (InputStream in = Minecraft.getMinecraft().getResourceManager().getResource(location).getInputStream()) {
            if (location.getPath().endsWith(".dds")) {
                TextureHelper.uploadTexture(TextureData.read(in), id);
            } else {
                PNGDecoder decoder = new PNGDecoder(in);
                ByteBuffer pixels = BufferUtils.createByteBuffer(4 * decoder.getWidth() * decoder.getHeight());
                decoder.decode(pixels, decoder.getWidth() * 4, PNGDecoder.Format.RGBA);
                pixels.flip();
                upload(id, decoder.getWidth(), decoder.getHeight(), pixels);
            }
        } catch (IOException e) {
            System.err.println("Missing texture " + location + ": " + e);
            upload(id, 1, 1, BufferUtils.createByteBuffer(4));
        }
        return new Texture(id);
    }

    private static void upload(int id, int width, int height, ByteBuffer pixels) {
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA8, width, height, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
    }
}
