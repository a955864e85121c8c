/*
 * Binds or returns textures and models that ResourceCache already holds; on a miss it queues one
 * load request in LoadQueue and does nothing else, so callers simply repeat the call until the
 * resource shows up. Three cache/queue pairs are used: loaded with pending for named models, objs
 * with pendingObjs for model textures, and textures with pendingTextures for DDS textures. A
 * request is queued only while its queue is empty, so at most one item is pending per queue and
 * other misses are dropped until a later call. The skybox is the exception: loadSkybox builds its
 * cube map at once and keeps the ID in skyboxTexture for the bindSkybox methods.
 */
package fgm;

import static org.lwjglx.opengl.GL11.*;
import static org.lwjglx.opengl.GL12.*;
import static org.lwjglx.opengl.GL13.*;
import static org.lwjglx.opengl.GL30.*;

import java.io.InputStream;
import java.nio.ByteBuffer;

import de.matthiasmann.twl.utils.PNGDecoder;
import lombok.SneakyThrows;
import modules.ru.amaz1ng.core.client.models.shaders.ShaderUtil;
import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

/**
 * All members are static, so the cache and queue state is shared by every caller.
 */
public class TextureManager {
    /**
     * On a hit the cached model is bound. On a miss it is queued from starwars:obj/<location>.obj,
     * but only if pending is empty. For example, if "a" is already pending, a request for "b" is
     * skipped and must be made again after "a" loads.
     */
    public static void loadObj(String location) {
        if(ResourceCache.loaded.containsKey(location)) {
            ResourceCache.loaded.get(location).bind();
        }else{
            if(!LoadQueue.pending.containsKey(location) && LoadQueue.pending.size() == 0) {
                LoadQueue.add(location, new ResourceLocation("starwars","obj/" + location + ".obj"));
            }
        }
    }

    /**
     * Same as loadObj(String), except the caller supplies the resource location to load on a miss.
     */
    public static void loadObj(String location, ResourceLocation rl) {
        if(ResourceCache.loaded.containsKey(location)) {
            ResourceCache.loaded.get(location).bind();
        }else{
            if(!LoadQueue.pending.containsKey(location) && LoadQueue.pending.size() == 0) {
                LoadQueue.add(location, rl);
            }
        }
    }

    /**
     * On a hit the shader name is passed to the cached model's own loadObj instead of calling
     * bind. On a miss it queues exactly as loadObj(String) does.
     */
    public static void loadObj(String location, String shader) {
        if(ResourceCache.loaded.containsKey(location)) {
            ResourceCache.loaded.get(location).loadObj(shader);
        }else{
            if(!LoadQueue.pending.containsKey(location) && LoadQueue.pending.size() == 0) {
                LoadQueue.add(location, new ResourceLocation("starwars","obj/" + location + ".obj"));
            }
        }
    }

    /**
     * Combines the caller-supplied location with the shader-passing behaviour of loadObj(String,
     * String).
     */
    public static void loadObj(String location, ResourceLocation rl, String shader) {
        if(ResourceCache.loaded.containsKey(location)) {
            ResourceCache.loaded.get(location).loadObj(shader);
        }else{
            if(!LoadQueue.pending.containsKey(location) && LoadQueue.pending.size() == 0) {
                LoadQueue.add(location, rl);
            }
        }
    }

    /**
     * The key is location.toString(), so this shares an objs entry with the string-keyed methods
     * only when the two strings are identical.
     */
    public static void loadObj(ResourceLocation location) {
        String str = location.toString();
        if(ResourceCache.objs.containsKey(str)) {
            ResourceCache.objs.get(str).bindTexture();
        }else{
            if(!LoadQueue.pendingObjs.containsKey(str) && LoadQueue.pendingObjs.size() == 0) {
                LoadQueue.addObj(str, location);
            }
        }
    }

    /**
     * Asking about a missing entry also queues it as starwars:textures/obj/<str>.png in
     * pendingObjs, so a false result can turn true on a later call once the loader has run.
     */
    public static boolean hasObj(String str) {
        if(ResourceCache.objs.containsKey(str)) {
            return true;
        }else{
            if(!LoadQueue.pendingObjs.containsKey(str) && LoadQueue.pendingObjs.size() == 0) {
                LoadQueue.addObj(str, new ResourceLocation("starwars","textures/obj/" + str + ".png"));
            }
        }
        return false;
    }

    /**
     * Binds a cached model texture. On a miss it queues the PNG from textures/obj/ under the same
     * conditions as hasObj.
     */
    public static void loadTexture(String str) {
        //Obj check
        if(ResourceCache.objs.containsKey(str)) {
            ResourceCache.objs.get(str).bindTexture();
            return;
        }else{
            if(!LoadQueue.pendingObjs.containsKey(str) && LoadQueue.pendingObjs.size() == 0) {
                LoadQueue.addObj(str, new ResourceLocation("starwars","textures/obj/" + str + ".png"));
            }
        }
    }

    public static void loadTexture(String str, ResourceLocation rl) {
        //Obj check
        if(ResourceCache.objs.containsKey(str)) {
            ResourceCache.objs.get(str).bindTexture();
        }else{
            //Bind a transparent placeholder until the requested texture is loaded
            if(ResourceCache.objs.containsKey("png_invisible")) {
                ResourceCache.objs.get("png_invisible").bindTexture();
            }else if(!LoadQueue.pendingObjs.containsKey("png_invisible") && LoadQueue.pendingObjs.size() == 0) {
                LoadQueue.addObj("png_invisible", new ResourceLocation(ModInfo.MOD_ID + ":textures/blocks/anomaly/nothing.png"));
            }
            if(!LoadQueue.pendingObjs.containsKey(str) && LoadQueue.pendingObjs.size() == 0) {
                LoadQueue.addObj(str, rl);
            }
        }
    }

    /**
     * Returns null until the DDS at starwars:textures/<str>.dds is in the cache, so callers must
     * check for null and ask again.
     */
    public static Texture getTexture(String str) {
        if(ResourceCache.textures.containsKey(str)) {
            return ResourceCache.textures.get(str);
        }
        if(!LoadQueue.pendingTextures.containsKey(str) && LoadQueue.pendingTextures.size() == 0) {
            LoadQueue.addTexture(str, new ResourceLocation("starwars","textures/" + str + ".dds"));
        }
        return null;
    }

    /** Binds the texture at that location (an anchored widget's). */
    public static void bindTexture(ResourceLocation location) {
        net.minecraft.client.Minecraft.getMinecraft().getTextureManager().bindTexture(location);
    }

    /**
     * Binds through TextureHelper on a hit. On a miss it queues the same DDS path as getTexture
     * and binds nothing, so whatever was bound before stays bound.
     */
    public static void bindTexture(String str) {
        if(ResourceCache.textures.containsKey(str)) {
            TextureHelper.bindTexture(ResourceCache.textures.get(str));
        }else{
            if(!LoadQueue.pendingTextures.containsKey(str) && LoadQueue.pendingTextures.size() == 0) {
                LoadQueue.addTexture(str, new ResourceLocation("starwars","textures/" + str + ".dds"));
            }
        }
    }

    /**
     * Same as bindTexture(String), but the caller supplies the location used on a miss.
     */
    public static void bindTexture(String str, ResourceLocation rl) {
        if(ResourceCache.textures.containsKey(str)) {
            TextureHelper.bindTexture(ResourceCache.textures.get(str));
        }else{
            if(!LoadQueue.pendingTextures.containsKey(str) && LoadQueue.pendingTextures.size() == 0) {
                LoadQueue.addTexture(str, rl);
            }
        }
    }

    /**
     * Only marks unit 2 as used on state and returns the texture; it binds nothing. The flag is
     * set only on a hit, so a miss leaves state unchanged.
     */
    public static Texture getUnit2Texture(String location, TextureState state) {
        if(ResourceCache.textures.containsKey(location)) {
            state.setUnit2Used(true);
            return ResourceCache.textures.get(location);
        }
        if(!LoadQueue.pendingTextures.containsKey(location) && LoadQueue.pendingTextures.size() == 0) {
            LoadQueue.addTexture(location, new ResourceLocation("starwars","textures/obj/" + location + ".dds"));
        }
        return null;
    }

    /**
     * Binds to GL_TEXTURE2 and sets the unit-2 flag only when the texture is cached. On a miss it
     * queues textures/obj/<location>.dds.
     */
    public static void bindUnit2Texture(String location, TextureState state) {
        if(ResourceCache.textures.containsKey(location)) {
            state.setUnit2Used(true);
            TextureHelper.bindTexture(ResourceCache.textures.get(location), GL_TEXTURE2);
        }else{
            if(!LoadQueue.pendingTextures.containsKey(location) && LoadQueue.pendingTextures.size() == 0) {
                LoadQueue.addTexture(location, new ResourceLocation("starwars","textures/obj/" + location + ".dds"));
            }
        }
    }

    /**
     * The unit-3 counterpart of getUnit2Texture, with the same null-until-loaded contract.
     */
    public static Texture getUnit3Texture(String location, TextureState state) {
        if(ResourceCache.textures.containsKey(location)) {
            state.setUnit3Used(true);
            return ResourceCache.textures.get(location);
        }
        if(!LoadQueue.pendingTextures.containsKey(location) && LoadQueue.pendingTextures.size() == 0) {
            LoadQueue.addTexture(location, new ResourceLocation("starwars","textures/obj/" + location + ".dds"));
        }
        return null;
    }

    /**
     * The unit-3 counterpart of bindUnit2Texture, binding to GL_TEXTURE3.
     */
    public static void bindUnit3Texture(String location, TextureState state) {
        if(ResourceCache.textures.containsKey(location)) {
            state.setUnit3Used(true);
            TextureHelper.bindTexture(ResourceCache.textures.get(location), GL_TEXTURE3);
        }else{
            if(!LoadQueue.pendingTextures.containsKey(location) && LoadQueue.pendingTextures.size() == 0) {
                LoadQueue.addTexture(location, new ResourceLocation("starwars","textures/obj/" + location + ".dds"));
            }
        }
    }

    /**
     * This binds on unit 6, the same unit that bindSkybox uses for skyboxTexture.
     */
    public static void bindCubeMap(String location, TextureState state) {
        // The state argument is not touched. A miss queues starwars:textures/<location>.dds, not
        // the textures/obj/ folder.
        if(ResourceCache.textures.containsKey(location)) {
            TextureHelper.bindCubeMap(ResourceCache.textures.get(location), GL_TEXTURE6);
        }else{
            if(!LoadQueue.pendingTextures.containsKey(location) && LoadQueue.pendingTextures.size() == 0) {
                LoadQueue.addTexture(location, new ResourceLocation("starwars","textures/" + location + ".dds"));
            }
        }
    }

    /**
     * Holds the cube-map ID written by loadSkybox. Until then it is 0, so the bindSkybox methods
     * bind GL's default cube-map texture.
     */
    public static int skyboxTexture = 0;

    /**
     * Leaves unit 6 as the active texture unit.
     */
    public static void bindSkybox() {
        glActiveTexture(GL_TEXTURE6);
        glBindTexture(GL_TEXTURE_CUBE_MAP, skyboxTexture);
    }

    public static void bindSkybox(TextureState state) {
        // The flag is set before binding and whether or not a skybox has been loaded.
        state.setBound(true);
        glActiveTexture(GL_TEXTURE6);
        glBindTexture(GL_TEXTURE_CUBE_MAP, skyboxTexture);
    }

    /**
     * Builds one cube map from PNGs under textures/sky and records it as skyboxTexture. Afterwards unit
     * 0 is active and has the cube map bound. SneakyThrows lets IOException escape without being
     * declared.
     */
    @SneakyThrows
    public static int loadSkybox(String[] names) {
        // Unit 0 is made active before the bind, so the new cube map replaces whatever cube map
        // unit 0 had.
        int textureID = glGenTextures();
        glActiveTexture(GL_TEXTURE0);
        glBindTexture(GL_TEXTURE_CUBE_MAP, textureID);
        // Name i is uploaded to face GL_TEXTURE_CUBE_MAP_POSITIVE_X + i. Since GL numbers the
        // faces +X, -X, +Y, -Y, +Z, -Z in a row, names must be given in that order, with at most
        // six entries.
        for (int i = 0; i < names.length; i++) {
            InputStream fis = null;
            try {
                fis = Minecraft.getMinecraft().getResourceManager().getResource(new ResourceLocation("starwars", "textures/sky/" + names[i] + ".png")).getInputStream();
                int texWidth = 0;
                int texHeight = 0;
                ByteBuffer buffer = null;
                
                PNGDecoder reader = new PNGDecoder(fis);
                texWidth = reader.getWidth();
                texHeight = reader.getHeight();
                // Four bytes per RGBA pixel. For example, a 512×512 face needs 1,048,576 bytes,
                // and the row stride passed to decode is 2048.
                buffer = ByteBuffer.allocateDirect(4 * texWidth * texHeight);
                reader.decode(buffer, texWidth * 4, PNGDecoder.Format.RGBA);
                // decode leaves the position at the end of the written data. flip resets it to 0
                // with the limit at the end, so glTexImage2D reads the pixels from the start.
                buffer.flip();
                glTexImage2D(GL_TEXTURE_CUBE_MAP_POSITIVE_X + i, 0, GL_RGBA, texWidth, texHeight, 0, GL_RGBA, GL_UNSIGNED_BYTE, buffer);
            } finally {
                // Runs even if decoding throws, so a failed face still closes its stream.
                if(fis != null) fis.close();
            }
        }
        // Runs after all faces are uploaded, so every face gets its mipmap chain, as the mipmapped
        // minification filter below requires.
        glGenerateMipmap(GL_TEXTURE_CUBE_MAP);
        glTexParameteri(GL_TEXTURE_CUBE_MAP, GL_TEXTURE_MAG_FILTER, GL_LINEAR); 
        //If the texture is smaller on screen, linear interpolate mipmaps
        glTexParameteri(GL_TEXTURE_CUBE_MAP, GL_TEXTURE_MIN_FILTER, GL_LINEAR_MIPMAP_LINEAR); 
        //Clamp uv values outside the texture to its edge
        glTexParameteri(GL_TEXTURE_CUBE_MAP, GL_TEXTURE_WRAP_S, GL_CLAMP_TO_EDGE); 
        glTexParameteri(GL_TEXTURE_CUBE_MAP, GL_TEXTURE_WRAP_T, GL_CLAMP_TO_EDGE); 
        // Stores the ID so bindSkybox and bindSkybox(state) bind this cube map on unit 6.
        skyboxTexture = textureID;
        return textureID;
    }

    /**
     * On a hit it binds to GL_TEXTURE4 and records both the loaded flag and the intensity on
     * state. On a miss state is left unchanged and textures/obj/<location>.dds is queued.
     */
    public static void loadTexture(String location, TextureState state, float intensity) {
        if(ResourceCache.textures.containsKey(location)) {
            state.setLoaded(true);
            state.setValue(intensity);
            TextureHelper.bindTexture(ResourceCache.textures.get(location), GL_TEXTURE4);
        }else{
            if(!LoadQueue.pendingTextures.containsKey(location) && LoadQueue.pendingTextures.size() == 0) {
                LoadQueue.addTexture(location, new ResourceLocation("starwars","textures/obj/" + location + ".dds"));
            }
        }
    }

    /**
     * The unit-5 counterpart of getUnit2Texture.
     */
    public static Texture getUnit5Texture(String location, TextureState state) {
        if(ResourceCache.textures.containsKey(location)) {
            state.setUnit5Used(true);
            return ResourceCache.textures.get(location);
        }
        if(!LoadQueue.pendingTextures.containsKey(location) && LoadQueue.pendingTextures.size() == 0) {
            LoadQueue.addTexture(location, new ResourceLocation("starwars","textures/obj/" + location + ".dds"));
        }
        return null;
    }

    /**
     * The unit-5 counterpart of bindUnit2Texture, binding to GL_TEXTURE5.
     */
    public static void bindUnit5Texture(String location, TextureState state) {
        if(ResourceCache.textures.containsKey(location)) {
            state.setUnit5Used(true);
            TextureHelper.bindTexture(ResourceCache.textures.get(location), GL_TEXTURE5);
        }else{
            if(!LoadQueue.pendingTextures.containsKey(location) && LoadQueue.pendingTextures.size() == 0) {
                LoadQueue.addTexture(location, new ResourceLocation("starwars","textures/obj/" + location + ".dds"));
            }
        }
    }

    /**
     * The material maps of a model drawn with the model shader (textures/obj/location.dds): once
     * loaded, the map is bound (normal on unit 2, specular on unit 3, gloss on unit 5) and the
     * shader's switch for it is turned on; the caller turns it off after the draw.
     */
    public static void bindNormalMap(String location, ShaderUtil shader) {
        // The enable switch is set only when bindMap reports a hit, so a still-loading map leaves
        // the shader's normal mapping as it was.
        if (bindMap(location, GL_TEXTURE2)) shader.setNormalMapEnabled(true);
    }

    public static void bindSpecularMap(String location, ShaderUtil shader) {
        if (bindMap(location, GL_TEXTURE3)) shader.setSpecularMapEnabled(true);
    }

    public static void bindGlossMap(String location, ShaderUtil shader) {
        if (bindMap(location, GL_TEXTURE5)) shader.setGlossMapEnabled(true);
    }

    /** The emission map on unit 4, with the shader's emission on (drawn at full strength whatever the intensity). */
    public static void bindEmissiveMap(String location, ShaderUtil shader, float intensity) {
        if (bindMap(location, GL_TEXTURE4)) shader.setEmissiveMapEnabled(true);
    }

    /** The shared detail texture (textures/obj/detail.dds) on unit 6, with the shader's detail on. */
    public static void bindDetailMap(ShaderUtil shader) {
        // The fixed key "detail" resolves to starwars:textures/obj/detail.dds through bindMap.
        if (bindMap("detail", GL_TEXTURE6)) shader.setDetailEnabled(true);
    }

    /**
     * Returns true only when the texture was cached and bound. On false the caller must not turn
     * on the shader feature.
     */
    private static boolean bindMap(String location, int unit) {
        if (ResourceCache.textures.containsKey(location)) {
            TextureHelper.bindTexture(ResourceCache.textures.get(location), unit);
            // Makes unit 0 active again whatever the helper left active, so later binds that name
            // no unit don't replace the map on its unit.
            glActiveTexture(GL_TEXTURE0);
            return true;
        }
        // A miss queues the DDS only when pendingTextures is empty, exactly like the public
        // methods.
        if (!LoadQueue.pendingTextures.containsKey(location) && LoadQueue.pendingTextures.size() == 0) {
            LoadQueue.addTexture(location, new ResourceLocation("starwars", "textures/obj/" + location + ".dds"));
        }
        return false;
    }
}
