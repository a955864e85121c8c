package fgm;

import java.util.concurrent.Callable;
import net.minecraft.client.Minecraft;

class NameCallable implements Callable {

	private static final String CLASS_ID = "CL_00000640";
	final Minecraft modClient;


	NameCallable(final Minecraft modClient) {
		this.modClient = modClient;
	}

	/**
	 * Reports the open screen's class name, which is null for anonymous or local classes.
	 */
	public String getName(){
	 return modClient.currentScreen.getClass().getCanonicalName();
	}

	@Override
	public Object call() {
		return getName();
	}
}
