package fgm;

import org.lwjglx.opengl.GL11;

/**
 * The second particle layer (index 1 at the render manager), drawn over the first: its particles
 * add their light to what is behind them.
 */
public class SecondLayerRendererState extends ParticleRendererState {
    @Override
    public void apply() {
        blend(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
    }
}
