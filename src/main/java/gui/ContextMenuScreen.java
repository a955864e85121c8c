/*
 * A screen base class that adds right-click handling to its buttons. Every click first goes to the
 * normal GuiScreen handling. A right click on a visible, enabled button then plays its press sound
 * and passes that button to onItemClicked, which does nothing here and is meant to be overridden.
 */
package gui;

import java.util.List;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

public class ContextMenuScreen extends GuiScreen {
	protected void onItemClicked(GuiButton entry) {
	}

	@Override
	public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
		super.mouseClicked(mouseX, mouseY, mouseButton);
		// Only button 1, the right mouse button, gets this extra handling.
		if (mouseButton == 1) {
			GuiButton entry = findHoveredItem(mouseX, mouseY, buttonList);
			if (entry != null && entry.enabled) {
				entry.func_146113_a(mc.getSoundHandler());
				onItemClicked(entry);
			}
		}
	}

	/**
	 * Returns the first visible entry, in list order, whose box contains the point, with the right
	 * and bottom edges excluded: a 20-wide button at x=10 matches x from 10 to 29. Returns null
	 * when nothing matches or the list is empty.
	 */
	public static GuiButton findHoveredItem(int x, int y, List<GuiButton> entries) {
		for (int i = 0; i < entries.size(); ++i) {
			GuiButton entry = entries.get(i);
			if (entry.visible) {
				float width = ButtonMetrics.getWidth(entry);
				float height = ButtonMetrics.getHeight(entry);
				if (x >= entry.xPosition && y >= entry.yPosition && x < entry.xPosition + width && y < entry.yPosition + height) {
					return entry;
				}
			}
		}
		return null;
	}


}
