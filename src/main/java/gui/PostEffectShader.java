/*
 * BaseShader subtype adding nothing; its constructor hands all four arguments to BaseShader
 * unchanged.
 */
package gui;

public class PostEffectShader extends BaseShader
{
	public PostEffectShader(EffectLocation location, ProgramResource program, ShaderSettings settings, int shaderMode) {
		super(location, program, settings, shaderMode);
	}
}
