package fgm;

/**
 * What happened that the quests may count: QuestManager.fire hands it on.
 */
public enum QuestAction {
    /** The player's inventory changed: a quest asking for items may now be complete. */
    CheckQuestCompletion
}
