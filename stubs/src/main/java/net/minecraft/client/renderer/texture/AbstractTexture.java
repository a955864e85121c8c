// Stand-in for Minecraft's AbstractTexture: a texture with its GL name (made on first use).
package net.minecraft.client.renderer.texture;

import org.lwjglx.opengl.GL11;

public abstract class AbstractTexture implements ITextureObject {

    protected int glTextureId = -1;

    /** The texture's GL name, made on first use. */
    public int getGlTextureId() {
        if (glTextureId == -1) {
            glTextureId = GL11.glGenTextures();
        }
        return glTextureId;
    }

    public void deleteGlTexture() {
        glTextureId = -1;
    }
}
