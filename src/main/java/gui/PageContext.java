package gui;

import imgui.ImGui;
import imgui.type.ImBoolean;
import imgui.type.ImInt;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Draws a {@link GuiPage}'s controls with ImGui and keeps their values from frame to frame: a
 * combo's choice under its key, a checkbox's state under its label. A callback gets the new value
 * when the user changes it.
 */
public class PageContext {
    private final Map<String, ImInt> choices = new HashMap<>();
    private final Map<String, ImBoolean> checks = new HashMap<>();

    public void addCombo(String label, String key, String[] options, Consumer<Integer> onChange) {
        ImInt choice = choices.computeIfAbsent(key, k -> new ImInt());
        if (ImGui.combo(label, choice, options)) {
            onChange.accept(choice.get());
        }
    }

    public void addCheckbox(String label, boolean initial, Consumer<Boolean> onChange) {
        ImBoolean check = checks.computeIfAbsent(label, k -> new ImBoolean(initial));
        if (ImGui.checkbox(label, check)) {
            onChange.accept(check.get());
        }
    }
}
