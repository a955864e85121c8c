package gui;

/** The shader the spots' models are drawn with (SpotSchematics): the model shader, made on first use. */
public final class SpotShaders {
    public static final LazyShader spot = new LazyShader(ModelShaderProgram::new);

    private SpotShaders() {
    }
}
