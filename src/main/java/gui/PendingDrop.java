package gui;

/**
 * A drop of a loot crate that waits to be given (LootCrate's pending list; no line reads one).
 */
public class PendingDrop {
}
