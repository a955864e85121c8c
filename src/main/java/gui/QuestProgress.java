/*
 * A kill-count quest objective: killCounts maps a name to its required kills, while the running
 * tally lives under the "Killed" list in the player's active quest extraData. isComplete and
 * getInfoLines find the active quest by questId, read that tally through getKillMap and compare it
 * with killCounts; both give up with false or an empty list when the quest is not active.
 * readFromNbt and writeToNbt persist the requirements and the mode ordinal.
 */
package gui;

import java.util.HashMap;
import java.util.Set;
import java.util.Vector;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

public class QuestProgress
extends QuestObjective {
    public HashMap killCounts;
    public ProgressMode mode;

    public QuestProgress() {
        this.killCounts = new HashMap();
        this.mode = ProgressMode.SINGLE;
    }

    @Override
    public void readFromNbt(final NBTTagCompound nbtCompound) {
        this.killCounts = NbtUtil.toMap(nbtCompound.getTagList("QuestDialogs", 10));
        // The stored integer indexes ProgressMode.values(), so it must be an ordinal as written by
        // writeToNbt.
        this.mode = ProgressMode.values()[nbtCompound.getInteger("QuestIsTeam")];
    }

    @Override
    public void writeToNbt(final NBTTagCompound nbtCompound) {
        nbtCompound.setTag("QuestDialogs", NbtUtil.fromMap(this.killCounts));
        nbtCompound.setInteger("QuestIsTeam", this.mode.ordinal());
    }

    @Override
    public boolean isComplete(final EntityPlayer player) {
        final ActiveQuest quest = PlayerData.get(player).questData.activeQuests.get(this.questId);
        if (quest == null) {
            return false;
        }
        final HashMap killMap = this.getKillMap(quest);
        // Sizes must match: with required {zombie: 5}, a tally of {zombie: 5, spider: 1} fails
        // here before the loop runs.
        if (killMap.size() != this.killCounts.size()) {
            return false;
        }
        // every killed type must be required and have reached its required count
        for (final String s : (Set<String>) killMap.keySet()) {
            if (!this.killCounts.containsKey(s)
                    || ((Integer) this.killCounts.get(s)).intValue() > ((Integer) killMap.get(s)).intValue()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onUpdate(final EntityPlayer player) {
    }

    @Override
    public Vector getInfoLines(final EntityPlayer player) {
        final Vector vector = new Vector();
        final ActiveQuest quest = PlayerData.get(player).questData.activeQuests.get(this.questId);
        if (quest == null) {
            return vector;
        }
        final HashMap killMap = this.getKillMap(quest);
        for (final String s : (Set<String>) this.killCounts.keySet()) {
            // Names with no kills yet show as 0, for example "zombie: 0/5".
            int killed = 0;
            if (killMap.containsKey(s)) {
                killed = (Integer) killMap.get(s);
            }
            final String progress = killed + "/" + this.killCounts.get(s);
            vector.add(s + ": " + progress);
        }
        return vector;
    }

    public HashMap getKillMap(final ActiveQuest quest) {
        return NbtUtil.toMap(quest.extraData.getTagList("Killed", 10));
    }

    /**
     * Writes the given map into extraData, replacing the stored tally.
     */
    public void readKillMap(final ActiveQuest quest, final HashMap hashMap) {
        quest.extraData.setTag("Killed", NbtUtil.fromMap(hashMap));
    }
}
