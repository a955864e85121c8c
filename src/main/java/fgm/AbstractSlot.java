package fgm;

/**
 * A slot that can be taken from and placed into: each slot says whether it can, and what taking or
 * placing does.
 */
public abstract class AbstractSlot {
    public abstract boolean canTake();

    public abstract void onTake();

    public abstract boolean canPlace();

    public abstract void onPlace();
}
