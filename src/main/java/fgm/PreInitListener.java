package fgm;

/**
 * Single-method interface, so a lambda can implement the pre-init callback.
 */
public interface PreInitListener {
	public void preInit(PreInitEvent event);
}
