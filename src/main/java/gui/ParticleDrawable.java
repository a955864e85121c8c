package gui;

import java.util.List;

/**
 * A layer that draws the particle list: it is given the render context, updated once a tick with
 * the particles, and each frame renders them, draws its batches and finishes.
 */
public interface ParticleDrawable {
    RenderContext getRenderer();

    void setRenderer(RenderContext renderer);

    void render(List<Particle> particles, float dt);

    void drawBatches(List<Particle> particles, float dt);

    void finish(List<Particle> particles, float dt);

    void update(List<Particle> particles);
}
