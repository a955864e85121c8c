package gui;

/**
 * The shader of the instanced decal draws (ShaderRegistry.instanced): a model's vertices and, per
 * instance, its matrix in attributes 5 to 8 (one column each) and its values in 9 to 11.
 */
public class InstancedShaderProgram extends ShaderProgram2 {
	private static final ShaderSource vertexShader = new ShaderSource("shaders/instanced.vert");
	private static final ShaderSource fragmentShader = new ShaderSource("shaders/instanced.frag");

	public InstancedShaderProgram() {
		super(vertexShader, fragmentShader);
	}

	@Override
	protected void bindAttributes() {
		super.bindAttribLocation(0, "a_position");
		super.bindAttribLocation(1, "a_uv");
		super.bindAttribLocation(2, "a_normal");
		super.bindAttribLocation(5, "a_instanceMatrix");
		super.bindAttribLocation(9, "a_instanceLight");
		super.bindAttribLocation(10, "a_instanceScale");
		super.bindAttribLocation(11, "a_instanceWeight");
	}
}
