package gui;

/**
 * The status line the editors show a player (EditorScreen.forPlayer): the last text the server
 * sent for it.
 */
public class EditorStatus {
	private String text = "";

	public void setText(String text) {
		this.text = text;
	}
}
