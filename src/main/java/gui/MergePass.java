package gui;

/**
 * Merges two blurred textures into one (GaussianBlurShader: the first on unit 0, the second on
 * unit 2).
 */
public class MergePass extends GaussianBlurShader {

    public void setup() {
        onInit();
    }
}
