package gui;

import imgui.ImGuiIO;

/**
 * A tab of a model editor (ModelEditorPanel): bound once to the context's values, then drawn each
 * frame under its name. EditorTab is the editor screens' tab, another shape.
 */
public interface ModelEditorTab {
    void draw(ImGuiIO io, EditorContext context);

    String getTabName();

    void bind(EditorContext context);
}
