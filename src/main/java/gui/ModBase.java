package gui;

/**
 * The base of the mods' client classes (gui/ClientMod): puts their handler classes on the buses.
 */
public abstract class ModBase {

	/** Makes one handler of the class and subscribes it to the FML and Forge buses. */
	protected static void register(Class<?> handlerClass) {
		try {
			ModRegistry.register(handlerClass.newInstance());
		} catch (InstantiationException | IllegalAccessException e) {
			throw new RuntimeException("Cannot make handler " + handlerClass.getName(), e);
		}
	}
}
