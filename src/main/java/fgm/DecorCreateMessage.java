/*
 * Network message that carries a chunk id string and an NBT compound. toBytes writes the string
 * and then the tag, and fromBytes reads them back in that same order.
 */
package fgm;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import net.minecraft.nbt.NBTTagCompound;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class DecorCreateMessage implements IMessage {

    private String chunkId;

    private NBTTagCompound nbt;

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, chunkId);
        ByteBufUtils.writeTag(buf, nbt);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Reads must follow the write order, or the string and tag bytes are misparsed.
        chunkId = ByteBufUtils.readUTF8String(buf);
        nbt = ByteBufUtils.readTag(buf);
    }

    @Override
    public String toString() {
        return "SPacketDecorCreate(chunkId=" + getChunkId() + ", nbt=" + getNbt() + ")";
    }
}
