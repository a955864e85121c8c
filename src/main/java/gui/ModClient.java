package gui;

import lombok.Generated;

public class ModClient extends CommonProxy {
	/** Set when the player asks to die from the in-game menu. */
	public static boolean stalkersEnabled;
	/** Set when the notes screen closes; nothing reads it. */
	public static boolean closing;

	@Generated
	public ModClient() {}
}
