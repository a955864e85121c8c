package gui;

/**
 * What a quest target (gui.QuestTarget) spawns.
 */
public interface QuestSpawnData {
}
