package gui;

import net.minecraft.client.shader.Framebuffer;

/**
 * One post pass over the rendered scene: it draws the scene's texture through its shader.
 */
public interface PostRenderEffect {

    void render(Framebuffer scene, float partialTicks);
}
