/*
 * Holds quest state as string-keyed maps that round-trip through NBT compound lists, with a static
 * current instance and a separate alternate one. setQuest and setAltQuest build a fresh object
 * from NBT and then replace the static reference. toNbt writes the six maps under fixed tag names,
 * and fromNbt reads them back. The three lookup methods combine suffix and prefix into one
 * composite key.
 */
package gui;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import net.minecraft.nbt.NBTTagCompound;

public class QuestData {

    public static QuestData instance = new QuestData();

    public static QuestData altInstance = null;

    public HashMap<Integer, Boolean> idFlags = new HashMap<>();

    public HashMap<String, Vector<String>> categoryLists = new HashMap<>();
    public String prefix = "";
    public String suffix = "";

    public HashMap<String, String> keys = new HashMap<>();
    public HashMap<String, Vector<String>> logLists = new HashMap<>();
    public HashMap<String, Integer> ids = new HashMap<>();
    public HashMap<String, String> finishers = new HashMap<>();

    /**
     * The object is filled completely before the assignment, so code reading instance never sees a
     * half-read one.
     */
    public static void setQuest(NBTTagCompound nbt) {
        QuestData questData = new QuestData();
        questData.fromNbt(nbt);
        QuestData.instance = questData;
    }

    public static void setAltQuest(NBTTagCompound nbt) {
        QuestData questData = new QuestData();
        questData.fromNbt(nbt);
        QuestData.altInstance = questData;
    }

    /**
     * Linear scan of ids; if several keys share the id, which one is returned depends on HashMap
     * order, and null means no match.
     */
    public String getKeyForId(int id){
        for(Map.Entry<String, Integer> entry : ids.entrySet())
            if(entry.getValue() == id)
                return entry.getKey();

        return null;
    }

    /**
     * prefix and suffix are not written, so an instance rebuilt by setQuest starts with both
     * empty.
     */
    public NBTTagCompound toNbt() {
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.setTag("Categories", ConfigValues.listMapValue(categoryLists));
        nbt.setTag("Logs", ConfigValues.stringMapValue(keys));
        nbt.setTag("Status", ConfigValues.listMapValue(logLists));
        nbt.setTag("Ids", ConfigValues.intValue(ids));
        nbt.setTag("IdsFailOnDeath", ConfigValues.idFlagsValue(idFlags));
        nbt.setTag("QuestFinisher", ConfigValues.stringMapValue(finishers));
        return nbt;
    }

    public void fromNbt(NBTTagCompound nbt) {
        // The 10 is the NBT compound tag type, so each list is read as a list of compounds.
        categoryLists = ConfigValues.readListMap(nbt.getTagList("Categories", 10));
        keys = ConfigValues.readStringMap(nbt.getTagList("Logs", 10));
        logLists = ConfigValues.readListMap(nbt.getTagList("Status", 10));
        ids = ConfigValues.readIds(nbt.getTagList("Ids", 10));
        idFlags = ConfigValues.readIdFlags(nbt.getTagList("IdsFailOnDeath", 10));
        finishers = ConfigValues.readStringMap(nbt.getTagList("QuestFinisher", 10));
    }

    public boolean hasPrefix(){
        return !prefix.isEmpty();
    }

    public String getCategoryListOrDefault(){
        // Returns null when the composite key is absent; for example, suffix "a" and prefix "b"
        // look up "a:b".
        return keys.get(suffix + ":" + prefix);
    }

    public Vector<String> getLogsOrDefault(){
        return logLists.get(suffix + ":" + prefix);
    }

    public String getStatusOrDefault(){
        return finishers.get(suffix + ":" + prefix);
    }
}
