package gui;

import org.lwjglx.opengl.GL20;
import net.minecraft.util.ResourceLocation;

/**
 * One stage (vertex or fragment) of a ShaderProgram: the GL shader is made with its source, and
 * compile() compiles it. Only a compiled shader is valid, and ShaderProgram attaches valid ones
 * only.
 */
public class Shader {

    private int shaderId;
    private boolean valid;

    public Shader(int type, String source) {
        this.shaderId = GL20.glCreateShader(type);
        GL20.glShaderSource(this.shaderId, source);
    }

    /**
     * A shader whose source is the asset at location, read by ShaderUtils.readSource (a missing
     * asset gives an empty source).
     */
    public static Shader load(int type, ResourceLocation location) {
        return new Shader(type, ShaderUtils.readSource(location));
    }

    public boolean compile() {
        GL20.glCompileShader(this.shaderId);
        this.valid = GL20.glGetShaderi(this.shaderId, GL20.GL_COMPILE_STATUS) == 1;
        return this.valid;
    }

    public boolean isValid() {
        return this.valid;
    }

    /** The GL name of this shader. */
    public int getProgramId() {
        return this.shaderId;
    }

    public void printLog() {
        System.out.println(GL20.glGetShaderInfoLog(this.shaderId, 1024));
    }

    public void dispose() {
        GL20.glDeleteShader(this.shaderId);
        this.shaderId = 0;
        this.valid = false;
    }
}
