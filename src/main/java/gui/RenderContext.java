package gui;

/** The state a frame is drawn with; the action buttons draw through its renderer. */
public class RenderContext {

    /** The projection and view the world is drawn with this frame (the decal and preview draws take them). */
    public static final org.joml.Matrix4f projection = new org.joml.Matrix4f();
    public static final org.joml.Matrix4f view = new org.joml.Matrix4f();
    /** The draw calls made this frame. */
    public static int drawCalls;

    /** The model shader the editors' previews draw meshes with (made on first use). */
    public static final LazyShader shader = new LazyShader(ModelShaderProgram::new);

    private Renderer renderer;

    /** The six body parts of the model a layer is drawn over (WoolModelRenderer.getLayer picks one by mode). */
    public BodyPart firstPart, secondPart, thirdPart, fourthPart, fifthPart, sixthPart;

    public RenderContext() {
    }

    public RenderContext(Renderer renderer) {
        this.renderer = renderer;
    }

    public Renderer getRenderer() {
        return renderer;
    }

    /** The GL texture the particle layers draw from (0: none bound). */
    private int textureId;

    public int getTextureId() {
        return textureId;
    }

    public void setTextureId(int textureId) {
        this.textureId = textureId;
    }
}
