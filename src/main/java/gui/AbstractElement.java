package gui;

public abstract class AbstractElement {
	protected final GuiHost gui;
	protected final TextLabel text;
	protected double x;
	protected double y;
	protected double width;

	public AbstractElement(GuiHost gui, TextLabel text, double x, double y, double width) {
		this.gui = gui;
		this.text = text;
		this.x = x;
		this.y = y;
		this.width = width;
	}
}
