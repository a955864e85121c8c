package gui;

import imgui.ImGui;
import imgui.type.ImBoolean;
import imgui.type.ImInt;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Draws a {@link GuiPage}'s controls with ImGui and keeps their values from frame to frame: a
 * combo's choice under its key, a checkbox's state under its key or label, a slider's value under its
 * ImGui id (its label within the window it is drawn in). A callback gets the new value when the user changes it.
 */
public class PageContext {
    private final Map<String, ImInt> choices = new HashMap<>();
    private final Map<String, ImBoolean> checks = new HashMap<>();
    private final Map<Integer, int[]> sliders = new HashMap<>();

    public void addCombo(String label, String key, String[] options, Consumer<Integer> onChange) {
        ImInt choice = choices.computeIfAbsent(key, k -> new ImInt());
        if (ImGui.combo(label, choice, options)) {
            onChange.accept(choice.get());
        }
    }

    public void addCheckbox(String label, boolean initial, Consumer<Boolean> onChange) {
        addCheckbox(label, label, initial, onChange);
    }

    /** A checkbox shown with its label whose state is kept under the key. */
    public void addCheckbox(String key, String label, boolean initial, Consumer<Boolean> onChange) {
        ImBoolean check = checks.computeIfAbsent(key, k -> new ImBoolean(initial));
        if (ImGui.checkbox(label, check)) {
            onChange.accept(check.get());
        }
    }

    /** An integer slider from min to max, starting at value. */
    public void slider(String label, int value, int min, int max) {
        ImGui.sliderInt(label, sliders.computeIfAbsent(ImGui.getID(label), k -> new int[]{value}), min, max);
    }

    /** An integer slider from min to max, starting at value, its number shown through the format. */
    public void formattedSlider(String label, int value, int min, int max, String format) {
        ImGui.sliderInt(label, sliders.computeIfAbsent(ImGui.getID(label), k -> new int[]{value}), min, max, format);
    }
}
