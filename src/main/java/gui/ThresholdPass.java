package gui;

/**
 * The post-process chain's first pass: the bright parts of the frame (BloomThresholdShader) into
 * its own texture.
 */
public class ThresholdPass extends BloomThresholdShader {

    public void setup() {
        onInit();
    }

    public int getTexture() {
        return getTextureId();
    }
}
