package fgm;

import java.util.Map;

import com.google.gson.reflect.TypeToken;

/**
 * The type the map module reads its custom quests as (DataHolder.quests): quests by name.
 */
public class QuestTypeToken extends TypeToken<Map<String, Object>> {
    public QuestTypeToken(MapDataModule module) {
    }
}
