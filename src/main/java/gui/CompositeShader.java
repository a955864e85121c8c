package gui;

import modules.ru.amaz1ng.core.client.models.shaders.ShaderProgram;
import net.minecraft.util.ResourceLocation;

/**
 * The post-process chain's last pass: the frame (unit 0) with the merged glow (unit 2) added on
 * top, switched on or off, at an intensity and strength.
 */
public class CompositeShader extends ShaderProgram {
    private int enabledUniform;
    private int intensityUniform;
    private int strengthUniform;

    public CompositeShader() {
        super(new ResourceLocation("starwars", "shaders/5-5"), new ResourceLocation("starwars", "shaders/composite"));
    }

    public void setup() {
        onInit();
    }

    @Override
    protected void setupUniforms() {
        enabledUniform = getUniform("enabled");
        intensityUniform = getUniform("intensity");
        strengthUniform = getUniform("strength");
    }

    @Override
    protected void applyDefaults() {
        setUniform(getUniform("sceneTexture"), 0);
        setUniform(getUniform("glowTexture"), 2);
    }

    public void setEnabled(boolean on) {
        setUniform(enabledUniform, on ? 1 : 0);
    }

    public void setIntensity(float value) {
        setUniform(intensityUniform, value);
    }

    public void setStrength(float value) {
        setUniform(strengthUniform, value);
    }
}
