/*
 * Network message holding an NBT compound and a target string, serialized through ByteBufUtils.
 */
package fgm;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import net.minecraft.nbt.NBTTagCompound;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class CPacketParticlesObjectSync implements IMessage {
    private NBTTagCompound nbt;
    /**接收者*/
    String target;
    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeTag(buf,nbt);
        ByteBufUtils.writeUTF8String(buf,target);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Reads must mirror the toBytes order, tag then string, or the string is read from the
        // wrong bytes.
        nbt = ByteBufUtils.readTag(buf);
        target = ByteBufUtils.readUTF8String(buf);
    }
}
