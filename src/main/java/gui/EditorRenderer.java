package gui;

/**
 * The renderer an editor shows its thing with: the target it follows (its name and what the name
 * resolved to), whether it draws, and the editor's two view switches, the main view and the other.
 */
public class EditorRenderer {
	public static final Switch mainToggle = new Switch(true);
	public static final Switch altToggle = new Switch(false);

	private String targetName;
	private Object target;
	private boolean enabled = true;

	public void setTarget(String targetName, Object target) {
		this.targetName = targetName;
		this.target = target;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/** One of the editor's view switches. */
	public static class Switch {
		private boolean enabled;

		Switch(boolean enabled) {
			this.enabled = enabled;
		}

		public void setEnabled(boolean enabled) {
			this.enabled = enabled;
		}
	}
}
