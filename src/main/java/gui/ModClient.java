package gui;

import lombok.Generated;

public class ModClient extends CommonProxy {
	/** Set when the player asks to die from the in-game menu. */
	public static boolean stalkersEnabled;

	@Generated
	public ModClient() {}
}
