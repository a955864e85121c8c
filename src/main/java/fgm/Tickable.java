package fgm;

/** Something advanced each tick for the one who holds it, by the time passed. */
public interface Tickable {
    void tick(Owner owner, double delta);
}
