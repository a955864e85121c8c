package gui;

import imgui.ImGui;
import imgui.type.ImBoolean;
import imgui.type.ImInt;
import imgui.type.ImString;

import java.util.function.Consumer;

/**
 * The context of a model's look editor (ModelEditorPanel): the model edited and the widgets that
 * edit it, each keeping its value in the context under its key (a string field's key, else its
 * label).
 */
public class ModelEditorContext extends EditorContext {

    /** The look of a model: its names, size, texture, and whether it is animated and shown. */
    public static class Model {
        public String name = "";
        public String title = "";
        public int size = 5;
        public String texture = "";
        public boolean animated = true;
        public int visible = 1;
    }

    private final Model model;

    public ModelEditorContext(Model model) {
        this.model = model;
    }

    public Model getModel() {
        return model;
    }

    public void addString(String label, String key, Consumer<ImString> onChange) {
        ImString value = (ImString) values.computeIfAbsent(key, k -> new ImString(256));
        if (ImGui.inputText(label, value)) {
            onChange.accept(value);
        }
    }

    public void addInt(String label, int defaultValue, int min, int max) {
        int[] value = (int[]) values.computeIfAbsent(label, k -> new int[] {defaultValue});
        ImGui.sliderInt(label, value, min, max);
    }

    /** A choice among the constants of the value's enum, the value chosen first. */
    public <E extends Enum<E>> void addEnum(E defaultValue) {
        E[] constants = defaultValue.getDeclaringClass().getEnumConstants();
        String[] names = new String[constants.length];
        for (int i = 0; i < constants.length; i++) {
            names[i] = constants[i].name();
        }
        String key = defaultValue.getDeclaringClass().getSimpleName();
        ImInt index = (ImInt) values.computeIfAbsent(key, k -> new ImInt(defaultValue.ordinal()));
        ImGui.combo(key, index, names);
    }

    public void addBoolean(String label, boolean defaultValue, Consumer<Boolean> onChange) {
        ImBoolean value = (ImBoolean) values.computeIfAbsent(label, k -> new ImBoolean(defaultValue));
        if (ImGui.checkbox(label, value)) {
            onChange.accept(value.get());
        }
    }
}
