package gui;

/**
 * What a quest (gui.ActiveQuest) belongs to.
 */
public interface QuestHolder {
}
