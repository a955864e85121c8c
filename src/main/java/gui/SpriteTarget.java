package gui;

/**
 * What a sprite holds or lets go as the player moves off or comes near: alive while free, attacked
 * (held) when far, released when near again.
 */
public class SpriteTarget {
    private boolean alive = true;

    public boolean isAlive() {
        return alive;
    }

    public void attack() {
        alive = false;
    }

    public void release() {
        alive = true;
    }
}
