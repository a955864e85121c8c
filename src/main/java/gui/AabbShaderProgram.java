/*
 * Builds a shader program from the aabb vertex and fragment shader sources, which every instance
 * shares, and fixes its two input attribute slots.
 */
package gui;

public class AabbShaderProgram extends ShaderProgram2 {
	
	private static final ShaderSource vertexShader = new ShaderSource("shaders/aabb.vert");
	private static final ShaderSource fragmentShader = new ShaderSource("shaders/aabb.frag");

	public AabbShaderProgram() {
		super(AabbShaderProgram.vertexShader, AabbShaderProgram.fragmentShader);
	}

	/**
	 * Binds the attributes of the program.
	 */
	@Override
	protected void bindAttributes() {
		// Slot 0 takes the vertex position and slot 1 the matrices, so vertex data fed to this
		// program must use these indices.
		super.bindAttribLocation( 0, "a_position" );
		super.bindAttribLocation( 1, "a_matrices" );
	}
	
}
