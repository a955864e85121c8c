package gui;

/**
 * Hands the client's context to the client (gui/ClientMod): its world becomes ModClient's world.
 */
public class ContextDispatcher {

	public static void dispatch(ModContext context) {
		ModClient.getInstance().world = context.world;
	}
}
