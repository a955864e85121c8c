package gui;

import lombok.Generated;

public class ModClient extends CommonProxy {
	@Generated
	public ModClient() {}
}
