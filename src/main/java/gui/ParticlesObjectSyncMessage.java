package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import net.minecraft.nbt.NBTTagCompound;

/**
 * One particle object of a chunk (chunkName, id, x, y, z, emitter, currentPhase, currentPhaseTick
 * in its NBT), sent to the player it names; the twin of ParticlesChunkSyncPacket for a single object.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ParticlesObjectSyncMessage implements IMessage {
    private NBTTagCompound nbt;
    String playerName;

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeTag(buf, nbt);
        ByteBufUtils.writeUTF8String(buf, playerName);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        nbt = ByteBufUtils.readTag(buf);
        playerName = ByteBufUtils.readUTF8String(buf);
    }
}
