package fgm;

/** How a player moves this tick: moving, jumping, crouching, sprinting, lying prone. */
public class MovingState {
    public boolean moving;
    public boolean jumping;
    public boolean crouching;
    public boolean sprinting;
    public boolean prone;

    public boolean isSprinting() {
        return sprinting;
    }

    public boolean isProne() {
        return prone;
    }
}
