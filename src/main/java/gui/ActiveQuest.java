package gui;

import net.minecraft.nbt.NBTTagCompound;

public class ActiveQuest {
    /**
     * 任务所属对象
     */
    public QuestHolder stack;
    /**
     * 任务完成与否
     */
    public boolean questCompleted;
    /**
     * 额外的Nbt信息
     */
    public NBTTagCompound extraData = new NBTTagCompound();

    /**
     * 任务数据
     * @param stack 任务所属对象
     */
    public ActiveQuest(QuestHolder stack) {
        this.stack = stack;
    }

    /**
     * 写入Nbt标签
     * @param tag 标签
     */
    public void write(NBTTagCompound tag) {
        // Keys must match those in read(); a renamed key loads as false or an empty compound from
        // older saves.
        tag.setBoolean("QuestCompleted", questCompleted); //完成状态
        tag.setTag("ExtraData", extraData); //Nbt标签
    }

    /**
     * 从Nbt标签读取任务完成状态和额外信息
     * @param tag 标签
     */
    public void read(NBTTagCompound tag) {
        questCompleted = tag.getBoolean("QuestCompleted"); //完成状态
        extraData = tag.getCompoundTag("ExtraData"); //Nbt标签
    }
}
