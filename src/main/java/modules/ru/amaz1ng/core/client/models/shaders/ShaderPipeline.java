package modules.ru.amaz1ng.core.client.models.shaders;

/**
 * Hands drawing back from the model shader to the fixed pipeline, for what is drawn after it.
 */
public class ShaderPipeline {

    public static void prepareRender() {
        ShaderUtil.reset();
    }
}
