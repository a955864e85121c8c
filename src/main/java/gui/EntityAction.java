package gui;

/**
 * What an NPC (ActionEntity) is doing; its worn armor model follows it.
 */
public enum EntityAction {
    /** Aiming: the model holds its bow arm up. */
    AIMING
}
