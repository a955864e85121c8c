package fgm;

import org.lwjglx.opengl.GL11;

/**
 * The first particle layer (index 0 at the render manager): its particles blend by their alpha.
 */
public class FirstLayerRendererState extends ParticleRendererState {
    @Override
    public void apply() {
        blend(GL11.GL_ONE, GL11.GL_ONE_MINUS_SRC_ALPHA);
    }
}
