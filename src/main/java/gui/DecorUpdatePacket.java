/*
 * Serializes a chunk id string, an integer decor id and an NBT compound for network transfer;
 * Lombok supplies the constructors, getters and setters that toString relies on.
 */
package gui;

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
public class DecorUpdatePacket implements IMessage
{
    private String chunkId;
    private int decorId;
    private NBTTagCompound nbt;
    
    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, chunkId);
        buf.writeInt(decorId);
        ByteBufUtils.writeTag(buf, nbt);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Fields are read in the exact order toBytes writes them (string, int, then tag), so
        // changing one side alone misreads every later field.
        this.chunkId = ByteBufUtils.readUTF8String(buf);
        this.decorId = buf.readInt();
        this.nbt = ByteBufUtils.readTag(buf);
    }

    @Override
    public String toString() {
        return "SPacketDecorUpdate(chunkId=" + getChunkId() + ", decorId=" + getDecorId() + ", nbt=" + getNbt() + ")";
    }
}
