/*
 * Draws one settings page with three combo boxes, a separator and a button, then five checkboxes,
 * in that order each frame. Combos are stored under key strings, while checkboxes get only a label
 * and a default value.
 */
package gui;

import imgui.ImGui;
import imgui.ImGuiIO;

public class TradeMenuGui implements GuiPage {

    @Override
    public void draw(ImGuiIO io, PageContext context) {
        // Each combo takes a label, a storage key, the option labels in display order and a
        // callback that receives an Integer.
        context.addCombo(
                "Если найдёт врага", "if_find_vrag",
                new String[]{"Месть", "Паника", "Отступать", "Ничего"},
                integer -> {

                }
        );
        context.addCombo(
                "Искать убежище", "shelter",
                new String[]{"Отключить", "Ночью", "Днем"},
                integer -> {

                }
        );
        context.addCombo(
                "Такт. вариант", "takt_variant",
                new String[]{"Бег"},
                integer -> {

                }
        );
        // The separator and the button split the combos from the checkboxes.
        ImGui.separator();
        ImGui.button("Движение");

        ImGui.separator();
        // Checkboxes take a label, an initial state and a Boolean callback, with no storage key
        // unlike the combos.
        context.addCheckbox(
                "Обяз. видеть цели",
                true,
                aBoolean -> {

                }
        );
        context.addCheckbox(
                "Может бегать",
                false,
                aBoolean -> {

                }
        );
        context.addCheckbox(
                "Вернуться на место",
                true,
                aBoolean -> {

                }
        );
        context.addCheckbox(
                "Прыжок на цель",
                false,
                aBoolean -> {

                }
        );
        context.addCheckbox(
                "Потерпевшие",
                true,
                aBoolean -> {

                }
        );
    }

    @Override
    public String getTitle() {
        // Fixed title string returned for this page.
        return "ИИ";
    }

    @Override
    public void afterDraw(PageContext context) {

    }
}
