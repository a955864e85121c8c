package fgm;

import java.util.concurrent.Callable;

class NameCallable implements Callable {

	private static final String CLASS_ID = "CL_00000640";
	final ModClient modClient;


	NameCallable(final ModClient modClient) {
		this.modClient = modClient;
	}

	/**
	 * Reports the renderer's class name, which is null for anonymous or local classes.
	 */
	public String getName(){
	 return modClient.renderer.getClass().getCanonicalName();
	}

	@Override
	public Object call() {
		return getName();
	}
}
