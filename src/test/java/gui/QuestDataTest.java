package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;
import java.util.Vector;

import org.junit.jupiter.api.Test;

class QuestDataTest {

    @Test
    void theQuestDataSavedIsTheQuestDataReadBack() {
        QuestData quests = new QuestData();
        quests.categoryLists.put("main", new Vector<>(Arrays.asList("q1", "q2")));
        quests.keys.put("main:q1", "Найти тайник");
        quests.logLists.put("main:q1", new Vector<>(Arrays.asList("Взят", "Выполнен")));
        quests.ids.put("q1", 12);
        quests.finishers.put("main:q1", "Сидорович");
        quests.idFlags.put(12, true);
        quests.idFlags.put(13, false);

        QuestData.setQuest(quests.toNbt());
        QuestData read = QuestData.instance;
        assertEquals(quests.categoryLists, read.categoryLists);
        assertEquals(quests.keys, read.keys);
        assertEquals(quests.logLists, read.logLists);
        assertEquals(quests.ids, read.ids);
        assertEquals(quests.finishers, read.finishers);
        assertEquals(quests.idFlags, read.idFlags);
        assertEquals("q1", read.getKeyForId(12));
        assertNull(read.getKeyForId(13));

        // the open quest is looked up as "suffix:prefix"
        read.suffix = "main";
        read.prefix = "q1";
        assertEquals("Найти тайник", read.getCategoryListOrDefault());
        assertEquals("Сидорович", read.getStatusOrDefault());
        assertEquals(Arrays.asList("Взят", "Выполнен"), read.getLogsOrDefault());
    }
}
