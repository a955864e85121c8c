package gui;

/** A task a mob carries out for as long as it holds (shouldContinue). */
public abstract class EntityTask {

    /** Whether the task still holds for the entity carrying it out. */
    public abstract boolean shouldContinue(MovingEntity entity);
}
