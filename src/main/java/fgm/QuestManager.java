package fgm;

import java.util.EnumMap;
import java.util.Map;

/**
 * The quests' news of what the player did (fgm.EventHandler fires CheckQuestCompletion when the
 * inventory changes). No quest list is kept on the client, so the manager counts each action
 * fired.
 */
public class QuestManager {
    private static final Map<QuestAction, Integer> FIRED = new EnumMap<QuestAction, Integer>(QuestAction.class);

    public static synchronized void fire(QuestAction action) {
        Integer count = FIRED.get(action);
        FIRED.put(action, count == null ? 1 : count + 1);
    }
}
