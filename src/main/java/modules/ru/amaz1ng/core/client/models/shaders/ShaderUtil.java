package modules.ru.amaz1ng.core.client.models.shaders;

import java.nio.FloatBuffer;

import org.lwjglx.BufferUtils;
import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL20;

/**
 * The model shader that models, armor and weapons are drawn with: one GL program whose switches
 * (texturing, lighting, lightmap, normal, specular, gloss, emissive and detail maps), light and
 * tint colour are kept here and sent as uniforms while it is bound. It also keeps the projection that a screen
 * has just set with glOrtho, for the shaders that draw in it.
 */
public class ShaderUtil {
    public static final ShaderUtil shader = new ShaderUtil();
    private static final FloatBuffer projection = BufferUtils.createFloatBuffer(16);

    private int programId;
    private boolean texturing, lighting, lightmap, normalMap, specularMap, glossMap, emissiveMap, detail;
    private float lightX, lightY, lightZ, lightRed, lightGreen, lightBlue, red, green, blue, alpha;

    private ShaderUtil() {
        resetUniforms();
    }

    /** Binds the model shader, its switches first set back to their defaults when asked, and returns it. */
    public static ShaderUtil getShader(boolean resetUniforms) {
        if (resetUniforms) {
            shader.resetUniforms();
        }
        shader.bind();
        return shader;
    }

    /** Leaves the fixed-function pipeline in use again. */
    public static void reset() {
        GL20.glUseProgram(0);
    }

    /** Whether the model shader can be used: the GL has shaders. */
    public static boolean getInstance() {
        return net.minecraft.client.renderer.OpenGlHelper.shadersSupported;
    }

    /** Reports a GL error left by the last call, naming what it was for. */
    public static void checkError(String name) {
        int error = GL11.glGetError();
        if (error != GL11.GL_NO_ERROR) {
            System.err.println("GL error " + error + " at " + name);
        }
    }

    /** Keeps the projection matrix that the caller has just set, for the shaders. */
    public static void setupOrtho() {
        projection.clear();
        GL11.glGetFloat(GL11.GL_PROJECTION_MATRIX, projection);
    }

    /** Uses the program (made on the first bind, when a GL context is current) and sends every uniform. */
    public void bind() {
        if (programId == 0) {
            programId = GL20.glCreateProgram();
            GL20.glLinkProgram(programId);
        }
        GL20.glUseProgram(programId);
        updateUniforms();
    }

    /** Texturing on, everything else off, a white light at the origin. */
    public void resetUniforms() {
        texturing = true;
        lighting = lightmap = normalMap = specularMap = glossMap = emissiveMap = detail = false;
        lightX = lightY = lightZ = 0.0F;
        lightRed = lightGreen = lightBlue = 1.0F;
        red = green = blue = alpha = 1.0F;
    }

    /** Sends every uniform to the program, which must be the one in use. */
    public void updateUniforms() {
        if (GL11.glGetInteger(GL20.GL_CURRENT_PROGRAM) != programId) {
            return;
        }
        uniform("u_texturing", texturing);
        uniform("u_lighting", lighting);
        uniform("u_lightmap", lightmap);
        uniform("u_normalMap", normalMap);
        uniform("u_specularMap", specularMap);
        uniform("u_glossMap", glossMap);
        uniform("u_emissiveMap", emissiveMap);
        uniform("u_detail", detail);
        GL20.glUniform3f(GL20.glGetUniformLocation(programId, "u_lightPosition"), lightX, lightY, lightZ);
        GL20.glUniform3f(GL20.glGetUniformLocation(programId, "u_lightColor"), lightRed, lightGreen, lightBlue);
        GL20.glUniform4f(GL20.glGetUniformLocation(programId, "u_color"), red, green, blue, alpha);
        GL20.glUniformMatrix4(GL20.glGetUniformLocation(programId, "u_projection"), false, projection);
    }

    private void uniform(String name, boolean value) {
        GL20.glUniform1i(GL20.glGetUniformLocation(programId, name), value ? 1 : 0);
    }

    public void setTexturingEnabled(boolean enabled) {
        texturing = enabled;
        updateUniforms();
    }

    public void setLightingEnabled(boolean enabled) {
        lighting = enabled;
        updateUniforms();
    }

    public void setLightmapEnabled(boolean enabled) {
        lightmap = enabled;
        updateUniforms();
    }

    public void setNormalMapEnabled(boolean enabled) {
        normalMap = enabled;
        updateUniforms();
    }

    public void setSpecularMapEnabled(boolean enabled) {
        specularMap = enabled;
        updateUniforms();
    }

    public void setGlossMapEnabled(boolean enabled) {
        glossMap = enabled;
        updateUniforms();
    }

    public void setEmissiveMapEnabled(boolean enabled) {
        emissiveMap = enabled;
        updateUniforms();
    }

    public void setDetailEnabled(boolean enabled) {
        detail = enabled;
        updateUniforms();
    }

    public void setLightPosition(float x, float y, float z) {
        lightX = x;
        lightY = y;
        lightZ = z;
        updateUniforms();
    }

    public void setLightColor(float red, float green, float blue) {
        lightRed = red;
        lightGreen = green;
        lightBlue = blue;
        updateUniforms();
    }

    /** Multiplies what is drawn by this colour. */
    public void setColor(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
        updateUniforms();
    }

    /** Whether what is drawn writes depth, as glDepthMask. */
    public void setDepthMask(boolean write) {
        GL11.glDepthMask(write);
    }

    /** Whether what is drawn is alpha-blended over what is there. */
    public void setBlend(boolean blend) {
        if (blend) {
            GL11.glEnable(GL11.GL_BLEND);
        } else {
            GL11.glDisable(GL11.GL_BLEND);
        }
    }
}
