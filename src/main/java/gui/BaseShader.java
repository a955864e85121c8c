package gui;

public class BaseShader
{
	private final EffectLocation location;
	private final ProgramResource program;
	private final ShaderSettings settings;
	private final int shaderMode;

	public BaseShader(EffectLocation location, ProgramResource program, ShaderSettings settings, int shaderMode) {
		this.location = location;
		this.program = program;
		this.settings = settings;
		this.shaderMode = shaderMode;
	}
}
