package gui;

/**
 * The mutex bits of a mob's AI tasks: two tasks that hold a common bit never run together.
 */
public final class EntityMoveFlag {
    /** The task moves the mob. */
    public static final int MOVE = 1;
    /** The task turns the mob's look. */
    public static final int LOOK = 2;

    private EntityMoveFlag() {
    }
}
