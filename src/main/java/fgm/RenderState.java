package fgm;

/**
 * What an effect is drawn with: the uniform values it takes over (none: it keeps its own).
 */
public class RenderState {
    private UniformMap uniforms;

    public UniformMap getUniforms() {
        return uniforms;
    }

    public void setUniforms(UniformMap uniforms) {
        this.uniforms = uniforms;
    }
}
