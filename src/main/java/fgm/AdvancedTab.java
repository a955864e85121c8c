/*
 * Supplies a tab titled "Продвинутое" whose update and draw bodies are empty.
 */
package fgm;

import imgui.ImGuiIO;

public class AdvancedTab
	implements ITab
{
	@Override
	public String getName() {
		return "Продвинутое";
	}
	
	@Override
	public void update(TabContext context) {
		
	}
	
	@Override
	public void draw(ImGuiIO io, TabContext context) {
		
	}
}
