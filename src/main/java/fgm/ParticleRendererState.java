package fgm;

import org.lwjglx.opengl.GL11;

/**
 * How a particle layer draws: from which texture map, and with which blending (the first layer
 * blends by alpha, the second adds its light).
 */
public abstract class ParticleRendererState {
    private ParticleTextureMap textureMap;

    public void setTextureMap(ParticleTextureMap textureMap) {
        this.textureMap = textureMap;
    }

    public ParticleTextureMap getTextureMap() {
        return textureMap;
    }

    /** Sets the layer's blending for the particles drawn next. */
    public abstract void apply();

    static void blend(int source, int destination) {
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(source, destination);
    }
}
