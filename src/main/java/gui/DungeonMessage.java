package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import net.minecraft.nbt.NBTTagCompound;

/**
 * The server's dungeon state for the client (DungeonSyncHandler): dungId (-1: none), players (name to
 * name) and timeLeft in ticks.
 */
@AllArgsConstructor
@NoArgsConstructor
public class DungeonMessage implements IMessage {
    public NBTTagCompound data;

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeTag(buf, data);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        data = ByteBufUtils.readTag(buf);
    }
}
