/*
 * Shader program for models, built from the model vertex and fragment shader sources. It binds
 * five vertex attributes to fixed slots 0 to 4.
 */
package gui;

public class ModelShaderProgram extends ShaderProgram2
{

    /**
     * These are static, so every instance is given the same two source objects.
     */
    private static final ShaderSource vertexShader = new ShaderSource("shaders/model.vert");
    private static final ShaderSource fragmentShader = new ShaderSource("shaders/model.frag");

    public ModelShaderProgram()
    {
        super(vertexShader, fragmentShader);
    }

    // Vertex attribute locations used by the model shaders
    @Override
    protected void bindAttributes()
    {
        // Position, UV and normal take slots 0 to 2, and the joint index and joint weight follow
        // at 3 and 4.
        super.bindAttribLocation(0, "a_position");
        super.bindAttribLocation(1, "a_uv");
        super.bindAttribLocation(2, "a_normal");
        super.bindAttribLocation(3, "a_jointIndex");
        super.bindAttribLocation(4, "a_jointWeight");
    }
}
