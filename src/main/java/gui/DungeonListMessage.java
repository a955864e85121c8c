package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import io.netty.buffer.ByteBuf;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/**
 * The server's expeditions, the answer to ExpeditionRequest: "missions", a list of mission tags as
 * MissionLoader.load reads them.
 */
public class DungeonListMessage implements IMessage {
    public NBTTagCompound data;

    public DungeonListMessage() {
    }

    public DungeonListMessage(Iterable<NBTTagCompound> missions) {
        NBTTagList list = new NBTTagList();
        for (NBTTagCompound mission : missions) {
            list.appendTag(mission);
        }
        data = new NBTTagCompound();
        data.setTag("missions", list);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        data = ByteBufUtils.readTag(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeTag(buf, data);
    }
}
