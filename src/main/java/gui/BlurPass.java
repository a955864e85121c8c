package gui;

/**
 * One blur step of the post-process chain (BloomPass's shader): draws its input texture into
 * its own framebuffer.
 */
public class BlurPass extends BloomPass {

    public void setup() {
        onInit();
    }

    public void render(int texture) {
        bindBloomTexture(texture);
    }

    public int getTexture() {
        return getTextureId();
    }

    public void resize(int width, int height) {
        setTexelSize(width, height);
    }
}
