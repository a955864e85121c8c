package gui;

/**
 * What a quest (gui.QuestData2) belongs to.
 */
public interface QuestHolder {
}
