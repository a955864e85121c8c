package modules.ru.amaz1ng.core.client.models.shaders;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.IOUtils;
import org.lwjglx.opengl.GL20;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

/**
 * A shader pass: a vertex and a fragment shader read from the resources, compiled and linked on
 * the first bind (or onInit). Subclasses look up their uniforms in setupUniforms, give them their
 * first values in applyDefaults, and may refresh them in updateUniforms on every bind.
 */
public abstract class ShaderProgram {
    protected static final Minecraft mc = Minecraft.getMinecraft();

    private final ResourceLocation vertexShader;
    private final ResourceLocation fragmentShader;
    private int programId;

    protected ShaderProgram(ResourceLocation vertexShader, ResourceLocation fragmentShader) {
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;
    }

    protected abstract void setupUniforms();

    protected abstract void applyDefaults();

    public void updateUniforms() {
    }

    /** Compiles and links the program, then looks up and sets its uniforms. */
    public void onInit() {
        programId = GL20.glCreateProgram();
        int vertex = compile(vertexShader, GL20.GL_VERTEX_SHADER);
        int fragment = compile(fragmentShader, GL20.GL_FRAGMENT_SHADER);
        GL20.glLinkProgram(programId);
        GL20.glDetachShader(programId, vertex);
        GL20.glDetachShader(programId, fragment);
        GL20.glDeleteShader(vertex);
        GL20.glDeleteShader(fragment);
        if (GL20.glGetProgrami(programId, GL20.GL_LINK_STATUS) == 0) {
            throw new IllegalStateException("Shader " + vertexShader + " did not link: " + GL20.glGetProgramInfoLog(programId, 1024));
        }
        GL20.glUseProgram(programId);
        setupUniforms();
        applyDefaults();
        GL20.glUseProgram(0);
    }

    private int compile(ResourceLocation location, int type) {
        String source;
        try (InputStream in = mc.getResourceManager().getResource(location).getInputStream()) {
            source = IOUtils.toString(in, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("Shader " + location + " could not be read", e);
        }
        int shader = GL20.glCreateShader(type);
        GL20.glShaderSource(shader, source);
        GL20.glCompileShader(shader);
        if (GL20.glGetShaderi(shader, GL20.GL_COMPILE_STATUS) == 0) {
            throw new IllegalStateException("Shader " + location + " did not compile: " + GL20.glGetShaderInfoLog(shader, 1024));
        }
        GL20.glAttachShader(programId, shader);
        return shader;
    }

    public void bind() {
        if (programId == 0) {
            onInit();
        }
        GL20.glUseProgram(programId);
        updateUniforms();
    }

    public void unbind() {
        GL20.glUseProgram(0);
    }

    public int getUniform(String name) {
        return GL20.glGetUniformLocation(programId, name);
    }

    public void setUniform(int location, int value) {
        GL20.glUniform1i(location, value);
    }

    public void setUniform(int location, float value) {
        GL20.glUniform1f(location, value);
    }

    public void setUniform(int location, float x, float y) {
        GL20.glUniform2f(location, x, y);
    }

    public void delete() {
        GL20.glDeleteProgram(programId);
        programId = 0;
    }
}
