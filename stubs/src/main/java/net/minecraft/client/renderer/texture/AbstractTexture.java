// Stand-in for Minecraft's AbstractTexture: a texture with its GL name (-1 until one is given).
package net.minecraft.client.renderer.texture;

public abstract class AbstractTexture implements ITextureObject {

    protected int glTextureId = -1;

    public int getGlTextureId() {
        return glTextureId;
    }

    public void deleteGlTexture() {
        glTextureId = -1;
    }
}
