package gui;

import net.minecraft.world.World;

/** The world the client holds, and whether it has finished loading. */
public final class WorldHolder {
    public static World world;
    private static final Status status = new Status();

    private WorldHolder() {
    }

    public static Status getStatus() {
        return status;
    }

    /** Lets the world go: it is loaded again from the start. */
    public static void reset() {
        world = null;
        status.loaded = false;
    }

    public static class Status {
        private boolean loaded;

        public boolean isLoaded() {
            return loaded;
        }

        public void setLoaded(boolean loaded) {
            this.loaded = loaded;
        }
    }
}
