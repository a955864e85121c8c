/*
 * Builds an ImGui page for editing characteristics: sliders and checkboxes for general values,
 * plus four buttons that each open a separate floating window of related settings. Because ImGui
 * rebuilds every widget on each draw call, the boolean fields carry each window's open state from
 * one call to the next. A button sets its flag, the matching draw method shows the window while
 * the flag is set, and that window's close button clears it.
 */
package fgm;

import imgui.ImGui;
import imgui.ImGuiIO;
import imgui.flag.ImGuiWindowFlags;
import gui.GuiPage;
import gui.PageContext;

public class CharacteristicsPanel implements GuiPage {
	
	/**
	 * Each flag tells whether its sub-window is shown; all start false, so no window appears until
	 * its button is pressed.
	 */
	boolean respawnOpen = false, rangedOpen = false ,
			longRangeOpen = false, damageOpen = false;
	
	@Override
	public String getTitle() {
		return "Характеристики";
	}

	@Override
	public void afterDraw(PageContext widgets) {
	}

	@Override
	public void draw(ImGuiIO io, PageContext widgets) {
		widgets.slider("Здоровье", 20, 1, Integer.MAX_VALUE);
		widgets.slider("Агро радиус", 16, 1, 100);
		
		ImGui.separator();
		if (ImGui.button("Респавн")) {
			respawnOpen = true;
		}
		// Called straight after its button, so a click opens the window in the same draw call
		// rather than the next.
		drawRespawnWindow(widgets);
		
		
		if (ImGui.button("Рукопашная")) {
			rangedOpen = true;
		}
		drawRangedWindow(widgets);
		
		
		if (ImGui.button("Дальнобойная")) {
			longRangeOpen = true;
		}
		drawLongRangeWindow(widgets);
		
		
		if (ImGui.button("Наст. снаряда")) {
			
		}
		
		
		if (ImGui.button("Сопротивление к урону")) {
			damageOpen = true;
		}
		drawDamageWindow(widgets);
		
		
		ImGui.separator();

		
		widgets.addCheckbox("Может плавать", true, t->{});
		widgets.addCheckbox("Урон от падения", false, t->{});
		widgets.slider("Реген. здоровья",  1, 0, 100);
		widgets.slider("Реген. в бою",  1, 0, 100);
		
		
		
	}
	
	private void drawRespawnWindow(PageContext widgets) {
		// Returning before begin means no begin/end pair is emitted at all while the window is
		// closed.
		if (!respawnOpen) return;
		if (ImGui.begin("Респавн")) {
			ImGui.separator();
			widgets.addCombo("Респавн","is_respawn", new String[] {"Да","Нет","Днем","Ночью"}, t->{});
			widgets.slider("Время",  20, 1, Integer.MAX_VALUE);
			widgets.addCheckbox("invisible_corpse", "Скрыть труп", false, t->{});
			widgets.addCheckbox("natural_poisoning", "Естественное исчезновение", false, t->{});
			ImGui.separator();
			// A height of 0 lets ImGui size the button itself; clearing the flag hides the window
			// from the next draw call onwards.
			if (ImGui.button("Закрыть", 375, 0)) {
				respawnOpen = false;
			}
		}
		// Called whatever begin returned, because ImGui needs end after every begin, including
		// when the window is collapsed.
		ImGui.end();
	}
	
	private void drawRangedWindow(PageContext widgets) {
		if (!rangedOpen) return;
		if (ImGui.begin("Рукопашная")) {
			ImGui.separator();
			widgets.slider("Сила",  5, 1, Integer.MAX_VALUE);
			widgets.slider("Дальность",  2, 1, Integer.MAX_VALUE);
			widgets.slider("Скорость",  20, 1, Integer.MAX_VALUE);
			widgets.slider("Отдача",  0, 0, Integer.MAX_VALUE);
			widgets.addCombo("Эффект(ы)", "effects",  new String[] {"",""}, t->{});
			widgets.slider("Время",  5, 1, Integer.MAX_VALUE);
			widgets.addCheckbox("power", "Усиление", true, t->{});
			ImGui.separator();
			if (ImGui.button("Закрыть", 375, 0)) {
				rangedOpen = false;
			}
		}
		ImGui.end();	
	}

	private void drawLongRangeWindow(PageContext widgets) {
		if (!longRangeOpen) return;
		if (ImGui.begin("Дальнобойная")) {
			ImGui.separator();
			widgets.slider("Точность, %",  60, 0, Integer.MAX_VALUE);
			widgets.slider("Дальность",  15, 0, Integer.MAX_VALUE);
			widgets.slider("Мин. задержка",  20, 0, Integer.MAX_VALUE);
			widgets.slider("Макс. задержка",  40, 0, Integer.MAX_VALUE);
			widgets.slider("Задержка огня",  5, 0, Integer.MAX_VALUE);
			widgets.slider("Количество взрывов",  1, 0, Integer.MAX_VALUE);
			widgets.slider("Количество выстрелов",  1, 0, Integer.MAX_VALUE);
			widgets.addCombo("Музыка FX", "music_fx",  new String[] {"",""}, t->{});
			ImGui.separator();
			if (ImGui.button("Закрыть", 375, 0)) {
				longRangeOpen = false;
			}
		}
		ImGui.end();	
	}
	
	private void drawDamageWindow(PageContext widgets) {
		if (!damageOpen) return;
		// AlwaysAutoResize sizes the window to fit its sliders instead of keeping a user-set size.
		if (ImGui.begin("Сопротивление к урону", ImGuiWindowFlags.AlwaysAutoResize)) {
			ImGui.separator();
			// The format string renders a value of -25 as "-25%", within the range -100 to 100.
			widgets.formattedSlider("Отдача",  0, -100, 100, "%d%%");
			widgets.formattedSlider("Выстрел",  0, -100, 100, "%d%%");
			widgets.formattedSlider("Рукопашная",  0, -100, 100, "%d%%");
			widgets.formattedSlider("Взрыв",  0, -100, 100, "%d%%");
			ImGui.separator();
			if (ImGui.button("Закрыть", 375, 0)) {
				damageOpen = false;
			}
		}
		ImGui.end();	
	}
	
}
