package gui;

/**
 * An icon the ImGui editors draw: a texture already uploaded to GL, by its texture id.
 */
public class texture {
    private final int glId;

    public texture(int glId) {
        this.glId = glId;
    }

    public int getGlId() {
        return glId;
    }
}
