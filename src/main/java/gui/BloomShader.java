package gui;

import modules.ru.amaz1ng.core.client.models.shaders.ShaderProgram;
import org.lwjglx.opengl.GL11;

public class BloomShader extends ShaderProgram {
    private int width;
    private int height2;
    private final ShaderBinding binding = new ShaderBinding(SIZE_2.width, SIZE_2.height);

    BloomShader() {

        super(new AssetLocation("starwars", "shaders/5-5"), new AssetLocation("starwars", "shaders/6-6"));
    }

    @Override
    protected void initUniforms() {
        // These hold uniform locations, not pixel sizes.
        this.width = this.getUniformLocation("texelSize");
        this.height2 = this.getUniformLocation("bloomTexture");
    }

    @Override
    protected void bindUniforms() {
        // One over each dimension: a width of 1920 gives about 0.00052.
        this.setUniform2f(this.width, 1.0f / (float) SIZE_2.width, 1.0f / (float) SIZE_2.height);
        // The bloomTexture sampler reads texture unit 0.
        this.setUniform1i(this.height2, 0);
    }

    @Override
    public void bindSamplers() {
    }

    public void setTexelSize(int width, int height) {
        // Uniform uploads go to the bound program, so it is enabled first; a zero width or height
        // gives infinity.
        this.enable();
        this.setUniform2f(this.width, 1.0f / (float) width, 1.0f / (float) height);
        this.disable();
        this.binding.bind(width, height);
        this.binding.unbind();
    }

    public void setBloomTexture(int texture) {
        this.enable();
        this.binding.setEnabled(false);
        this.binding.activate();
        GL11.glBindTexture(3553, texture);
        // draw a textured unit quad
        QuadRenderer renderer = QuadRenderer.instance;
        renderer.begin();
        // Texture coordinates equal positions, so the whole texture maps onto the unit square.
        renderer.vertex(0.0, 0.0, 0.0, 0.0, 0.0);
        renderer.vertex(1.0, 0.0, 0.0, 1.0, 0.0);
        renderer.vertex(1.0, 1.0, 0.0, 1.0, 1.0);
        renderer.vertex(0.0, 1.0, 0.0, 0.0, 1.0);
        renderer.draw();
        this.binding.end();
        this.disable();
    }

    public int getWidth() {
        return this.binding.getWidth();
    }

    @Override
    public void onInit() {
        super.onInit();
        this.binding.initialize();
    }
}
