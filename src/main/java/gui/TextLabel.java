package gui;

public class TextLabel {
	public final String text;

	public TextLabel(String text) {
		this.text = text;
	}
}
