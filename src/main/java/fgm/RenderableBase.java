package fgm;

import org.joml.Matrix4f;
import gui.RenderEvent;
import gui.RenderSettings;

/**
 * The render members a Renderable gives, for the panels and windows drawn where they stand,
 * unmoved (BaseRenderer, EditorWindow): no event work, their own settings and context.
 */
public abstract class RenderableBase {
    private final RenderSettings settings = new RenderSettings();
    private final Context context = new Context();

    public void handle(RenderEvent event) {
    }

    public RenderSettings settings() {
        return settings;
    }

    public Matrix4f matrix(float partialTicks) {
        return new Matrix4f();
    }

    public String name() {
        return getClass().getSimpleName();
    }

    public Context context() {
        return context;
    }
}
