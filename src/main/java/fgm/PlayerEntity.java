package fgm;

/** The player the weapon view follows, with how they move. */
public class PlayerEntity extends PlayerController {
    public final MovingState movingState = new MovingState();
}
