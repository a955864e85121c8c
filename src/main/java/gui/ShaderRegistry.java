package gui;

/**
 * The shaders of the instanced draws (the decal renderer's).
 */
public class ShaderRegistry {
	public static final LazyShader instanced = new LazyShader(InstancedShaderProgram::new);
}
