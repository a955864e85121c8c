package fgm;

/**
 * What an effect is drawn with: the uniform values it takes over (none: it keeps its own). As the
 * state a block renderer draws a block with (gui.BlockRenderInfo), it also keeps the fence's
 * connections (FenceRenderer): connected by ForgeDirection ordinal, then the raised north, south,
 * west and east neighbours, and hasPostBounds, whether the same fence stands below and above.
 */
public class RenderState extends gui.BlockRenderInfo {
    public boolean[] connected = new boolean[10];
    public boolean[] hasPostBounds = new boolean[2];

    private UniformMap uniforms;

    public UniformMap getUniforms() {
        return uniforms;
    }

    public void setUniforms(UniformMap uniforms) {
        this.uniforms = uniforms;
    }
}
