/*
 * Compiles, links and validates GLSL shaders read from ShaderSource streams into one OpenGL
 * program, and wraps uniform uploads to it. Each constructor stores its sources, calls loadShaders
 * and registers the instance in trackedInstances. Subclasses supply attribute bindings through
 * bindAttributes, which runs just before linking. use binds the program, which also pushes camera
 * and fog uniforms from ModClient, then runs a callback and may unbind. A failure at any stage
 * sets hasError, which makes use skip the callback, and reload deletes the GL objects and rebuilds
 * them from the same sources.
 */
package gui;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.FloatBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.joml.Matrix4f;
import org.lwjglx.BufferUtils;
import org.lwjglx.opengl.GL32;

import static org.lwjglx.opengl.GL20.*;

public abstract class ShaderProgram2 {
    /**
     * Shared by every program that passes it, so it is read and compiled once per program that
     * uses it.
     */
    public static final ShaderSource EMPTY_FRAGMENT_SHADER = new ShaderSource("shaders/empty.frag");

    private static final int MAX_MATRICES = 120;
    /**
     * bind and unbind switch programs only while this is -1; any other value makes both do
     * nothing.
     */
    public static int currentProgram = -1;
    /** Every program made, by the name of its vertex source. */
    public static final Map<String, ShaderProgram2> trackedInstances = new HashMap<>();
    // Room for MAX_MATRICES 4x4 matrices
    private static final FloatBuffer MATRIX_BUFFER = BufferUtils.createFloatBuffer(64 * 30);

    private ShaderSource vertexSource = null;
    private ShaderSource fragmentSource = null;
    private ShaderSource geometrySource = null;
    /**
     * Stays 0 when loading stops before glCreateProgram, and destroy resets it and the shader ids
     * to 0.
     */
    public int programId;
    public int vertexShaderId;
    public int fragmentShaderId = 0;
    public int geometryShaderId = 0;
    public boolean hasError = false;
    /**
     * loadShaders, and with it the abstract bindAttributes, runs inside this constructor, before
     * any subclass field initializers have run.
     */
    public ShaderProgram2(ShaderSource vertexSource) {
        this.vertexSource = vertexSource;
        loadShaders();
        trackedInstances.put(vertexSource.getName(), this);
    }

    public ShaderProgram2(ShaderSource vertexSource, ShaderSource fragmentSource) {
        this.vertexSource = vertexSource;
        this.fragmentSource = fragmentSource;
        loadShaders();
        trackedInstances.put(vertexSource.getName(), this);
    }

    public ShaderProgram2(ShaderSource vertexSource, ShaderSource fragmentSource, ShaderSource geometrySource) {
        this.vertexSource = vertexSource;
        this.fragmentSource = fragmentSource;
        this.geometrySource = geometrySource;
        loadShaders();
        trackedInstances.put(vertexSource.getName(), this);
    }

    /**
     * Reads the whole stream line by line, re-adding the newline, then creates and compiles a
     * shader of the given GL type.
     */
    private static int compileShader(ShaderSource source, int type, ShaderProgram2 program) {
        StringBuilder shaderSource = new StringBuilder();
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(source.openStream()));
            String line;
            while((line = reader.readLine()) != null)
                shaderSource.append(line).append("\n");
            reader.close();
        }catch(IOException e) {
            System.out.println(e.getMessage());
            // An unreadable source ends the whole JVM rather than flagging only this program.
            System.exit(-1);
        }
        int shaderId = glCreateShader(type);
        if (shaderId == 0) {
            program.hasError = true;
            System.out.println("Error creating shader. Type: " + type);
        }
        glShaderSource(shaderId, shaderSource);
        glCompileShader(shaderId);
        // A compile failure sets hasError but still returns the non-zero id, so loadShaders goes
        // on to attach and link it.
        if (glGetShaderi(shaderId, GL_COMPILE_STATUS) == 0) {
            program.hasError = true;
            System.out.println("Error compiling shader program: " + glGetShaderInfoLog(shaderId, 1024));
        }
        return shaderId;
    }
    protected abstract void bindAttributes();
    /**
     * Takes effect only for the next link, so it belongs inside bindAttributes, which loadShaders
     * calls before glLinkProgram.
     */
    protected void bindAttribLocation(int id, String name) {
        glBindAttribLocation(programId, id, name);
    }
    /**
     * Always unbinds after the callback.
     */
    public void use(Consumer<ShaderProgram2> f){
        use(f, true);
    }

    public void setUniform1f(String location, float value) {
        int loc = getUniformLocation(location);
        glUniform1f(loc, value);
    }

    public void setUniform4f(String location, float[] values) {
        int loc = getUniformLocation(location);
        // The array needs at least four entries, or this throws ArrayIndexOutOfBoundsException.
        glUniform4f(loc, values[0], values[1], values[2], values[3]);
    }

    public void setUniform3f(String location, float[] values) {
        int loc = getUniformLocation(location);
        glUniform3f(loc, values[0], values[1], values[2]);
    }

    public void setUniform2f(String location, float[] values) {
        int loc = getUniformLocation(location);
        glUniform2f(loc, values[0], values[1]);
    }

    /**
     * GLSL receives a bool uniform as an int, true as 1 and false as 0.
     */
    public void setUniform1i(String location, boolean value) {
        int loc = getUniformLocation(location);
        glUniform1i(loc, value? 1 : 0);
    }

    /**
     * Each matrix takes 16 column-major floats, so 3 matrices fill 48 floats and the GL call
     * uploads 3 matrices starting at element [0] of the uniform array.
     */
    public void setUniformMatrix4Array(String location, Matrix4f[] values) {
        if(values.length > MAX_MATRICES)
            throw new IllegalArgumentException("Matrix array size exceeds MAX_MATRICES (120)");
        MATRIX_BUFFER.clear();
        MATRIX_BUFFER.position(0);
        for (Matrix4f mat : values) {
            float[] matArray = new float[16];
            mat.get(matArray);
            MATRIX_BUFFER.put(matArray);
        }
        // flip sets the limit to the floats written, which tells the upload how many matrices to
        // send.
        MATRIX_BUFFER.flip();
        glUniformMatrix4(getUniformLocation(location+ "[0]"), false, MATRIX_BUFFER);
    }

    /**
     * Allocates a fresh 16-float buffer per call, and an array longer than 16 throws
     * BufferOverflowException.
     */
    public void setUniformMatrix4(String location, float[] values) {
        FloatBuffer matBuf = BufferUtils.createFloatBuffer(4*4);
        matBuf.put(values);
        matBuf.flip();
        glUniformMatrix4(getUniformLocation(location), false, matBuf);
    }

    public void setUniform1i(String location, int value) {
        int loc = getUniformLocation(location);
        glUniform1i(loc, value);
    }

    public void setUniformMatrix4(String location, FloatBuffer value) {
        glUniformMatrix4(getUniformLocation(location), false, value);
    }

    /** The renderers' short names: a matrix, an int (a sampler unit), a float, or 16 floats as a matrix. */
    public void setUniform(String location, Matrix4f value) {
        // JOML writes the matrix in column-major order, which matches the untransposed upload.
        setUniformMatrix4(location, value.get(new float[16]));
    }

    public void setUniform(String location, int value) {
        setUniform1i(location, value);
    }

    public void setUniform(String location, float value) {
        setUniform1f(location, value);
    }

    public void setUniformMatrix(String location, float[] values) {
        setUniformMatrix4(location, values);
    }

    /**
     * Binding comes first so that uniforms set inside f reach this program. On error, f never runs
     * and only the name in shaderName is printed.
     */
    public void use(Consumer<ShaderProgram2> f, boolean shouldUnbind) {
        if(!hasError) {
            bind();
            f.accept(this);
            if(shouldUnbind)
                unbind();
        }else {
            System.out.println("SHADER ERROR:\n" + shaderName);
        }
    }

    /**
     * Called from bind, so the program is already current when these uploads run.
     */
    public void updateUniforms() {
        ModClient client = ModClient.getInstance();
        if(client.world != null) {
            setUniform3f("cameraPos", new float[]{(float) client.position.x, (float) client.position.y, (float) client.position.z});
            // fogStart is the fog end scaled by the render distance factor, so with an end of 100
            // and a factor of 0.8 it is 80.
            setUniform1f("fogStart", client.fog.getEnd() * RenderSettings.getMaxDistance());
            setUniform1f("fogEnd", client.fog.getEnd());
            setUniform1f("distance", 0.0f);
            setUniform4f("fogColor", new float[] {client.fog.getRed(), client.fog.getGreen(), client.fog.getBlue(), 1.0f});
        }
        // Set even when there is no world.
        setUniform1f("dither", 1.0f);
    }

    public void bind() {
        // The uniform refresh happens only when the program is actually switched here.
        if(currentProgram == -1) {
            glUseProgram(programId);
            updateUniforms();
        }
    }

    public void unbind() {
        if(currentProgram == -1) {
            glUseProgram(0);
        }
    }

    public void destroy(){
        // Unbinding first avoids deleting the program while it is the current one.
        unbind();
        if (vertexShaderId != 0) {
            glDetachShader(programId, vertexShaderId);
            glDeleteShader(vertexShaderId);
            vertexShaderId = 0;
        }

        if (fragmentShaderId != 0) {
            glDetachShader(programId, fragmentShaderId);
            glDeleteShader(fragmentShaderId);
            fragmentShaderId = 0;
        }

        if (geometryShaderId != 0) {
            glDetachShader(programId, geometryShaderId);
            glDeleteShader(geometryShaderId);
            geometryShaderId = 0;
        }

        // Zeroing the ids makes a second destroy call a no-op.
        if (programId != 0) {
            glDeleteProgram(programId);
            programId = 0;
        }
    }

    public String shaderName;
    /**
     * shaderName holds the upper-cased vertex source name for the error message in use. Each failed
     * stage returns early, and hasError is cleared only after the program validates.
     */
    public void  loadShaders() {
        // Set first so that the name is available to use even when an early stage fails.
        shaderName = vertexSource.getName().toUpperCase();
        vertexShaderId = compileShader(vertexSource, GL_VERTEX_SHADER, this);
        if(vertexShaderId == 0) {
            hasError = true;
            System.out.println("Failed to load vertex shader");
            return;
        }
        if(fragmentSource != null) {
            fragmentShaderId = compileShader(fragmentSource, GL_FRAGMENT_SHADER, this);
            if (fragmentShaderId == 0) {
                hasError = true;
                System.out.println("Failed to load fragment shader");
                return;
            }
        }
        if(geometrySource != null) {
            geometryShaderId = compileShader(geometrySource, GL32.GL_GEOMETRY_SHADER, this);
            if(geometryShaderId == 0) {
                hasError = true;
                System.out.println("Failed to load geom shader");
                return;
            }
        }

        // Reached only once every supplied stage has a non-zero id.
        programId = glCreateProgram();
        if (programId == 0) {
            hasError = true;
            System.out.println("I can't create a shader program");
            return;
        }
        // Stages whose source is null were never compiled and are skipped.
        glAttachShader(programId, vertexShaderId);
        if(fragmentSource != null)
            glAttachShader(programId, fragmentShaderId);
        if(geometrySource != null)
            glAttachShader(programId, geometryShaderId);

        bindAttributes();
        glLinkProgram(programId);
        if(glGetProgrami(programId, GL_LINK_STATUS) == 0) {
            hasError = true;
            System.out.println("Error linking shader program: " + glGetProgramInfoLog(programId, 1024));
            return;
        }
        // Validation checks the program against the current GL state, and any failure keeps
        // hasError true.
        glValidateProgram(programId);
        if(glGetProgrami(programId, GL_VALIDATE_STATUS) == 0) {
            hasError = true;
            System.out.println("Shader program validation error: " + glGetProgramInfoLog(programId, 1024));
            return;
        }
        // This is the only place hasError becomes false, so a reload after an earlier error stays
        // flagged until a full success.
        hasError = false;
    }

    /**
     * Keeps the same sources, so edits in the files they read from are picked up.
     */
    public void reload() {
        destroy();
        loadShaders();
    }

    /**
     * Returns -1 for a name the linked program lacks, and OpenGL ignores uniform calls at location
     * -1.
     */
    public int getUniformLocation(String name) {
        return glGetUniformLocation(programId, name);
    }
}
