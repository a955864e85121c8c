package gui;

import net.minecraft.world.World;

/**
 * The client's shared state that the effects read: the world they play in (null while no world
 * is loaded).
 */
public class Registry {
    private static final Registry INSTANCE = new Registry();
    /** The shared one, as a constant. */
    public static final Registry ENTRY = INSTANCE;

    public World world;

    public static Registry instance() {
        return INSTANCE;
    }

    public static Registry create() {
        return new Registry();
    }
}
