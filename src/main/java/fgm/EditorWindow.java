package fgm;

import java.util.LinkedHashMap;
import java.util.Map;

import imgui.type.ImString;
import org.joml.Matrix4f;
import gui.RenderEvent;
import gui.RenderSettings;

/**
 * The base of the ImGui editor windows: the text inputs of its form by key, and the render
 * members a Renderable gives (a window is drawn by ImGui where it stands, unmoved).
 */
public abstract class EditorWindow {
    private final Map<String, ImString> fieldMap = new LinkedHashMap<>();
    private final RenderSettings settings = new RenderSettings();
    private final Context context = new Context();

    public Map<String, ImString> getFieldMap() {
        return fieldMap;
    }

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
