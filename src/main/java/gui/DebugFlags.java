package gui;

/**
 * DEBUG, VERBOSE and TRACE are compile-time constants; only enabled can change at runtime.
 */
public class DebugFlags {
	public static final boolean DEBUG = false;
	public static final boolean VERBOSE = true;
	public static boolean enabled = false;
	public static final boolean TRACE = false;
	/** The menus connect to this machine's server (the fgm.localServer setting) instead of the game's. */
	public static boolean useLocalServer = Boolean.getBoolean("fgm.localServer");
}
