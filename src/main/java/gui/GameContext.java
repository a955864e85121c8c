package gui;

import net.minecraft.world.World;

/** A game played in a world: whether it runs or is over, and its options (the day-night task reads them). */
public class GameContext {
    /** Whether the sprite ticking now is the server's (gui/SpriteBase sets it). */
    public static boolean remote;
    public final World world;
    public final Options options = new Options();
    private boolean running;
    private boolean gameOver;

    public GameContext(World world) {
        this.world = world;
    }

    public boolean isRunning() {
        return running;
    }

    public boolean isGameOver() {
        return gameOver;
    }

    /** The game's options: locked while they may not change; daytime; whether time ticks. */
    public static class Options {
        public boolean locked;
        public boolean daytime;
        private boolean ticking = true;

        public void setTicking(boolean ticking) {
            this.ticking = ticking;
        }
    }
}
