package fgm;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;

/**
 * A screen holding a selection list: the list calls it back on a double click and after every
 * click, and draws its lines with the screen's font.
 */
public abstract class Screen extends GuiScreen {

	/** The entry selected in the list (null when none is) and its stats. */
	protected Object selected;
	public final ItemStatValues stats = new ItemStatValues();

	public Object getSelected() {
		return selected;
	}

	public abstract void onDoubleClick();

	public abstract void refreshButtons();

	public FontRenderer getFontRenderer() {
		return this.fontRendererObj;
	}
}
