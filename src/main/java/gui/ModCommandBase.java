package gui;

public abstract class ModCommandBase {
	protected final Object owner;

	public ModCommandBase(Object owner) {
		this.owner = owner;
	}

	public void sendError(String message) {
	}
}
