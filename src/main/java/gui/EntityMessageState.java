package gui;

/**
 * The state of a wrapped entity that acts on the values passed on to it (EntityUtil): a number
 * (such as a bar's value) or a flag, either handled as a message or answered as a callback.
 */
public interface EntityMessageState {
    void handle(EntityWrapper wrapper, int entityId, MovingEntityHolder holder, int value);

    void handle(EntityWrapper wrapper, int entityId, MovingEntityHolder holder, boolean flag);

    void callback(EntityWrapper wrapper, int entityId, MovingEntityHolder holder, int value);

    void callback(EntityWrapper wrapper, int entityId, MovingEntityHolder holder, boolean flag);
}
