package gui;

public class MsdfShader extends ShaderProgram2 {
	private static final ShaderSource VERTEX_SHADER = new ShaderSource("shaders/msdf.vert");
	private static final ShaderSource FRAGMENT_SHADER = new ShaderSource("shaders/msdf.frag");
	/** The one MSDF text shader, made when text is first drawn with it. */
	public static final MsdfShader instance = new MsdfShader();

	public MsdfShader() {
		super(MsdfShader.VERTEX_SHADER, MsdfShader.FRAGMENT_SHADER);
	}
	
	@Override
	protected void bindAttributes() {
		// Vertex data must use locations 0, 1 and 2 for position, UV and color.
		super.bindAttribLocation(0, "a_position");
		super.bindAttribLocation(1, "a_uv");
		super.bindAttribLocation(2, "a_color");
	}
}
