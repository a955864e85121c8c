package gui;

import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL20;

/** The alpha that the panels draw with, and the reset to the fixed pipeline after them. */
public final class ShaderHelper {
    private ShaderHelper() {
    }

    /** Draws what follows with that alpha. */
    public static void setAlpha(float alpha) {
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, alpha);
    }

    /** Binds the shader program (0: none) and draws what follows with that alpha. */
    public static void reset(int program, float alpha) {
        GL20.glUseProgram(program);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, alpha);
    }
}
