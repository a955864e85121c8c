package gui;

import java.util.Vector;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

/**
 * What a quest asks of a player (QuestProgress: kills): saved with the quest, checked against the
 * player's progress, updated as he plays, and shown as lines of text.
 */
public abstract class QuestObjective {
    /** The quest the objective belongs to. */
    public int questId;

    public abstract void readFromNbt(NBTTagCompound tag);

    public abstract void writeToNbt(NBTTagCompound tag);

    public abstract boolean isComplete(EntityPlayer player);

    public abstract void onUpdate(EntityPlayer player);

    public abstract Vector getInfoLines(EntityPlayer player);
}
