package gui;

import java.util.Map;

import imgui.ImGui;
import imgui.ImGuiIO;

/**
 * The admin panel's models viewer: the model configs the client knows (ModelRegistry), by name;
 * the one picked shows its model file, its materials and whether it is animated.
 */
public class ModelViewer extends EditorScreen {
    private String selected;

    @Override
    public void drawEditor(ImGuiIO io) {
        Map<String, ModelEntry> configs = ModelRegistry.getInstance().getConfigsByName();
        ImGui.begin("Models Viewer");
        for (String name : configs.keySet()) {
            if (ImGui.selectable(name, name.equals(selected))) {
                selected = name;
            }
        }
        ModelEntry entry = selected == null ? null : configs.get(selected);
        if (entry != null) {
            ImGui.separator();
            ImGui.text("Model: " + entry.getModelName());
            ImGui.text("Materials: " + entry.getTextureName());
            ImGui.text("Animated: " + entry.isAnimated());
        }
        ImGui.end();
    }
}
