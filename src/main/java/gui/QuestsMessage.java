package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import net.minecraft.nbt.NBTTagCompound;

/**
 * The player's quest data (QuestData.toNbt's form), sent to his client.
 */
@NoArgsConstructor
@AllArgsConstructor
public class QuestsMessage implements IMessage {
    NBTTagCompound questData;

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeTag(buf, questData);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        questData = ByteBufUtils.readTag(buf);
    }
}
