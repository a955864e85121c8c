/*
 * Wraps one OpenGL program object, whose id is made in the constructor and alone decides equality.
 * create is the usual path: attach each valid shader, link, then throw if linking failed. After
 * linking, setUniformNames caches uniform locations by name for getUniformLocation, and useProgram
 * and unbind switch the current program. The static fields hold the editors' shared programs, each
 * built lazily.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.lwjglx.opengl.GL20;

@SideOnly(Side.CLIENT)
public class ShaderProgram
{
    public static String SHADER_NAME = "shader";
    /** The editors' model shaders, made on first use: rigid meshes, and skinned meshes with joints. */
    public static final LazyShader STATIC = new LazyShader(WorldModelShader::new);
    public static final LazyShader SKINNED = new LazyShader(ModelShaderProgram::new);
    /** The schematic preview's shader (fgm/SchematicPreviewRenderer): the model shader. */
    public static final LazyShader preview = new LazyShader(ModelShaderProgram::new);
    /** The line shader the editors draw armatures and boxes with. */
    public static final LazyShader LINES = new LazyShader(AabbShaderProgram::new);

    private final int programId;
    private List<Shader> attachedShaders;
    /**
     * Filled only by setUniformNames; a name never passed there reads as -1.
     */
    private Map<String, Integer> uniformLocations;

    public ShaderProgram()
    {
        this.programId = GL20.glCreateProgram();
        this.attachedShaders = new ArrayList<>();
        this.uniformLocations = new HashMap<>();
    }

    public int getProgramId()
    {
        return this.programId;
    }

    public boolean attachShader(Shader shader)
    {
        // An invalid shader is skipped and false is returned; create ignores that result, so a
        // missing stage surfaces as a failed link instead.
        if(!shader.isValid())
        {
            return false;
        }

        GL20.glAttachShader(this.programId, shader.getProgramId());
        this.attachedShaders.add(shader);
        return true;
    }

    public void detachShader(Shader shader)
    {
        GL20.glDetachShader(this.programId, shader.getProgramId());
        this.attachedShaders.remove(shader);
    }

    public void detachAll()
    {
        this.attachedShaders.forEach(shader -> GL20.glDetachShader(this.programId, shader.getProgramId()));
        this.attachedShaders.clear();
    }

    public Shader[] getAttachedShaders()
    {
        return this.attachedShaders.toArray(new Shader[0]);
    }

    public void setUniformNames(String... names)
    {
        // Each call replaces the whole set. Call it after link, since glGetUniformLocation finds
        // uniforms only in a linked program and gives -1 otherwise.
        uniformLocations.clear();

        for (String name : names)
        {
            int loc = GL20.glGetUniformLocation(this.programId, name);
            uniformLocations.put(name, loc);
        }

    }

    public int getUniformLocation(String name)
    {
        // -1 matches what GL returns for an unknown or inactive uniform, and glUniform calls
        // silently ignore location -1.
        return uniformLocations.getOrDefault(name, -1);
    }

    public boolean link()
    {
        GL20.glLinkProgram(this.programId);
        return this.isLinked();
    }

    /** Prints the program's info log (what linking reported). */
    public void printLog()
    {
        // Reads up to 32768 characters and prints them to stderr, unlike printLogIfFailed, which
        // sizes the read from GL_INFO_LOG_LENGTH and prints to stdout only after a failed link.
        System.err.println(GL20.glGetProgramInfoLog(this.programId, 32768));
    }

    public boolean isLinked()
    {
        // GL_LINK_STATUS reads 1 (GL_TRUE) after a successful link and 0 before linking or after a
        // failure.
        return getLinkStatus() == 1;
    }

    public void deleteProgram()
    {
        GL20.glDeleteProgram(this.programId);
    }

    public void ensureLinked()
    {
        if(!this.isLinked())
        {
            this.printLogIfFailed();
            // The log goes out first; the message then lists the id, shaders and uniform map
            // through toString.
            throw new RuntimeException("Compile shader error " + this.toString());
        }
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || this.getClass() != o.getClass())
        {
            return false;
        }
        ShaderProgram i = (ShaderProgram)o;
        return this.programId == i.programId;
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(this.programId);
    }

    @Override
    public String toString()
    {
        return "ShaderProgram{shaderProgramID=" + this.programId + ", attachShaders=" + this.attachedShaders + ", uniformMap=" + this.uniformLocations + "}";
    }

    protected int getLinkStatus()
    {
        return GL20.glGetProgrami(this.programId, GL20.GL_LINK_STATUS);
    }

    protected String getInfoLog()
    {
        // The reported length counts the terminating null and is 0 when there is no log.
        int maxLength = GL20.glGetProgrami(this.programId, GL20.GL_INFO_LOG_LENGTH);
        return GL20.glGetProgramInfoLog(this.programId, maxLength);
    }

    protected void printLogIfFailed()
    {
        if(!this.isLinked())
        {
            System.out.println(this.getInfoLog());
        }

    }

    public static ShaderProgram create(Shader... shaders)
    {
        ShaderProgram i = new ShaderProgram();

        for (Shader shader : shaders)
        {
            i.attachShader(shader);
        }

        // Order matters here: shaders must be attached before linking, and ensureLinked checks the
        // status this call just set.
        i.link();
        i.ensureLinked();
        return i;
    }

    public static void useProgram(ShaderProgram i)
    {
        GL20.glUseProgram(i.getProgramId());
    }

    public static void unbind()
    {
        // Program 0 leaves no program current.
        GL20.glUseProgram(0);
    }
}
