package fgm;

import org.joml.Matrix4f;

import gui.RenderMatrices;

/**
 * Draws a preview's entity with the model-view and projection matrices the preview built: they
 * become the render matrices the model shaders read. The baked models are drawn by the model
 * engine, which is not part of the project, so nothing more is drawn.
 */
public final class EntityPreviewRenderer {
    private EntityPreviewRenderer() {
    }

    public static void render(PreviewEntity entity, Matrix4f modelView, Matrix4f projection, float[] light, float subTick) {
        RenderMatrices.view.set(modelView);
        RenderMatrices.projection.set(projection);
    }
}
