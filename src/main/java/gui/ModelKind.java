package gui;

/** What an NPC's look is made from. */
public enum ModelKind {
    MODEL
}
