// Stand-in for Minecraft's Framebuffer (net.minecraft.client.shader): an offscreen render target.
// No GPU: it holds a GL texture name and its size, which is what the post passes read back.
package net.minecraft.client.shader;

import org.lwjglx.opengl.GL11;

public class Framebuffer {
    public int framebufferWidth;
    public int framebufferHeight;
    public int framebufferTexture = -1;
    /** Whether the target has a depth buffer, and the filter its texture is read with (GL_NEAREST, GL_LINEAR). */
    public boolean useDepth;
    public int framebufferFilter = GL11.GL_NEAREST;

    public Framebuffer(int width, int height) {
        createBindFramebuffer(width, height);
    }

    public Framebuffer(int width, int height, boolean useDepth) {
        this.useDepth = useDepth;
        createBindFramebuffer(width, height);
    }

    public void setFramebufferFilter(int filter) {
        framebufferFilter = filter;
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, framebufferTexture);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, filter);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, filter);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, 0);
    }

    /** (Re)creates the target at the given size, with a new texture. */
    public void createBindFramebuffer(int width, int height) {
        deleteFramebuffer();
        framebufferWidth = width;
        framebufferHeight = height;
        framebufferTexture = GL11.glGenTextures();
        framebufferClear();
    }

    public void deleteFramebuffer() {
        unbindFramebufferTexture();
        unbindFramebuffer();
        if (framebufferTexture > -1) {
            GL11.glDeleteTextures(framebufferTexture);
            framebufferTexture = -1;
        }
    }

    /** Draws into this target from now on; with viewport, the viewport takes its size. */
    public void bindFramebuffer(boolean viewport) {
        if (viewport) {
            GL11.glViewport(0, 0, framebufferWidth, framebufferHeight);
        }
    }

    public void unbindFramebuffer() {
    }

    public void unbindFramebufferTexture() {
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, 0);
    }

    /** Clears the target to transparent black (no GPU: there is nothing drawn to clear). */
    public void framebufferClear() {
        bindFramebuffer(true);
        GL11.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
        unbindFramebuffer();
    }

    /** Draws this target's texture over a width x height screen. */
    public void framebufferRender(int width, int height) {
        GL11.glViewport(0, 0, width, height);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, framebufferTexture);
    }
}
