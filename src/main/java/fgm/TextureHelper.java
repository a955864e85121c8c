/*
 * Binds textures to the 2D or cube-map target and uploads compressed texture data into GL. The
 * bind helpers take a Texture's id and switch the active unit only when a nonzero slot is passed.
 * uploadTexture chooses a cube-map or mipmapped 2D upload from TextureData, sets filtering and
 * wrapping, then calls release on the data. A GL context must be current for every call.
 */
package fgm;

import java.nio.ByteBuffer;

import org.lwjglx.opengl.EXTTextureFilterAnisotropic;
import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL12;
import org.lwjglx.opengl.GL13;
import org.lwjglx.opengl.GLContext;
import net.minecraft.client.Minecraft;

public class TextureHelper {

    /**
     * Bind a {@link Texture} to be active on the specified slot.
     * Will always bind to a 2D texture <b>only</b>.
     *
     * @param texture The texture object to bind
     * @param slot    The slot to bind the texture to
     */
    public static void bindTexture(final Texture texture, final int slot) {
        bindTexture(texture.getId(), slot);
    }

    /**
     * Bind a {@link Texture texture} as a 2D texture.
     * Does not change the currently active slot.
     *
     * @param texture The texture to bind
     */
    public static void bindTexture(final Texture texture) {
        bindTexture(texture.getId(), 0);
    }

    /**
     * A slot of 0 leaves the active unit untouched, so the bind lands on whichever unit was last
     * activated. Any other value goes to glActiveTexture as is, so it must be a unit enum such as
     * GL_TEXTURE1, not an index.
     */
    private static void bindTexture(final int id, final int slot) {
        if (slot != 0) {
            GL13.glActiveTexture(slot);
        }

        GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
    }

    /**
     * Bind a texture to be active on the specified slot.
     * Will bind to a cube texture.
     *
     * @param texture The texture object to bind
     * @param slot    The slot to bind the texture to
     */
    public static void bindCubeMap(final Texture texture, final int slot) {
        bindCubeMap(texture.getId(), slot);
    }

    private static void bindCubeMap(final int id, final int slot) {
        if (slot != 0) {
            GL13.glActiveTexture(slot);
        }

        GL11.glBindTexture(GL13.GL_TEXTURE_CUBE_MAP, id);
    }

    public static void activeTexture0() {
        GL13.glActiveTexture(GL13.GL_TEXTURE0);
    }

    /**
     * Binds the id given in textureUnit on unit 0 and uploads into it. The data is already
     * compressed in the format from getFormat, so glCompressedTexImage2D is used rather than
     * glTexImage2D.
     */
    public static void uploadTexture(final TextureData texture, final int textureUnit) {
        if (texture.isCubeMap()) {
            GL13.glActiveTexture(GL13.GL_TEXTURE0);
            GL11.glBindTexture(GL13.GL_TEXTURE_CUBE_MAP, textureUnit);
            // Each of the six faces is uploaded at level 0 only, with one shared size and format,
            // as a cube map requires.
            GL13.glCompressedTexImage2D(GL13.GL_TEXTURE_CUBE_MAP_POSITIVE_X, 0, texture.getFormat(), texture.getWidth(), texture.getHeight(), 0, texture.getPositiveXData());


            ByteBuffer bb = texture.getNegativeXData();
            System.out.println(bb.get());
            GL13.glCompressedTexImage2D(GL13.GL_TEXTURE_CUBE_MAP_NEGATIVE_X, 0, texture.getFormat(), texture.getWidth(), texture.getHeight(), 0, texture.getNegativeXData());
            ByteBuffer bb2 = texture.getPositiveYData();
            System.out.println(bb2.get());
            GL13.glCompressedTexImage2D(GL13.GL_TEXTURE_CUBE_MAP_POSITIVE_Y, 0, texture.getFormat(), texture.getWidth(), texture.getHeight(), 0, texture.getPositiveYData());
            GL13.glCompressedTexImage2D(GL13.GL_TEXTURE_CUBE_MAP_NEGATIVE_Y, 0, texture.getFormat(), texture.getWidth(), texture.getHeight(), 0, texture.getNegativeYData());
            GL13.glCompressedTexImage2D(GL13.GL_TEXTURE_CUBE_MAP_POSITIVE_Z, 0, texture.getFormat(), texture.getWidth(), texture.getHeight(), 0, texture.getPositiveZData());
            GL13.glCompressedTexImage2D(GL13.GL_TEXTURE_CUBE_MAP_NEGATIVE_Z, 0, texture.getFormat(), texture.getWidth(), texture.getHeight(), 0, texture.getNegativeZData());

            // Linear filters without mipmaps match the single level uploaded here, and clamping on
            // S and T stops edge texels from wrapping around.
            GL11.glTexParameteri(GL13.GL_TEXTURE_CUBE_MAP, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
            GL11.glTexParameteri(GL13.GL_TEXTURE_CUBE_MAP, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);


            GL11.glTexParameteri(GL13.GL_TEXTURE_CUBE_MAP, GL11.GL_TEXTURE_WRAP_S, GL12.GL_CLAMP_TO_EDGE);
            GL11.glTexParameteri(GL13.GL_TEXTURE_CUBE_MAP, GL11.GL_TEXTURE_WRAP_T, GL12.GL_CLAMP_TO_EDGE);


        } else {
            GL13.glActiveTexture(GL13.GL_TEXTURE0);
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureUnit);

            // Level i uses that level's own width, height and data from TextureData.
            for (int i = 0; i < texture.getMipMapCount(); ++i) {
                // upload each compressed mip level
                GL13.glCompressedTexImage2D(GL11.GL_TEXTURE_2D, i, texture.getFormat(), texture.getMipWidth(i), texture.getMipHeight(i), 0, texture.getMipData(i));
            }
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL12.GL_TEXTURE_BASE_LEVEL, 0);
            // With 3 levels the range is 0..2, so GL samples only levels that were actually
            // uploaded.
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL12.GL_TEXTURE_MAX_LEVEL, texture.getMipMapCount() - 1);

            int minFilter;
            int magFilter;
            // More than one level selects trilinear minification. A single level (count 1, max
            // level 0) falls back to plain linear, since there are no lower levels to blend.
            if (texture.getMipMapCount() - 1 > 0) {
                magFilter = GL11.GL_LINEAR;
                minFilter = GL11.GL_LINEAR_MIPMAP_LINEAR;
            } else {
                magFilter = GL11.GL_LINEAR;
                minFilter = GL11.GL_LINEAR;
            }

            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL11.GL_REPEAT);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL11.GL_REPEAT);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, magFilter);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, minFilter);

            // Anisotropic filtering is set only when the driver reports the extension, using the
            // game's anisotropy setting as the maximum.
            if (GLContext.getCapabilities().GL_EXT_texture_filter_anisotropic) {
                GL11.glTexParameterf(GL11.GL_TEXTURE_2D, EXTTextureFilterAnisotropic.GL_TEXTURE_MAX_ANISOTROPY_EXT, Minecraft.getMinecraft().gameSettings.anisotropy);
            }
        }

        // Called only after every upload call, since GL has copied the client data by the time
        // glCompressedTexImage2D returns.
        texture.release();
    }

}
