package fgm;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import imgui.ImGui;
import imgui.type.ImString;

/**
 * The base of the ImGui editor windows: the text inputs of its form by key, and the render
 * members a Renderable gives (a window is drawn by ImGui where it stands, unmoved).
 */
public abstract class EditorWindow extends RenderableBase {
    private final Map<String, ImString> fieldMap = new LinkedHashMap<>();
    /** The form's other ImGui values (flags such as ImBoolean) by key. */
    private final Map<String, Object> valueMap = new LinkedHashMap<>();

    public Map<String, ImString> getFieldMap() {
        return fieldMap;
    }

    /** The form's value under the key: its text input or another ImGui value; null when none. */
    public Object getField(String key) {
        Object value = fieldMap.get(key);
        return value != null ? value : valueMap.get(key);
    }

    public void setField(String key, Object value) {
        removeField(key);
        if (value instanceof ImString) fieldMap.put(key, (ImString) value);
        else valueMap.put(key, value);
    }

    public void replaceField(String key, Object value) {
        setField(key, value);
    }

    public void removeField(String key) {
        fieldMap.remove(key);
        valueMap.remove(key);
    }

    /**
     * The text input kept under the key (made empty, of that size, the first time), drawn with its
     * label and hint; onChange gets it when it is edited.
     */
    public ImString inputText(String label, String key, String hint, Consumer<ImString> onChange, int size) {
        ImString value = fieldMap.computeIfAbsent(key, k -> new ImString(size));
        if (ImGui.inputTextWithHint(label, hint, value)) {
            onChange.accept(value);
        }
        return value;
    }
}
