/*
 * Network message carrying an NBT compound and a target string, with accessors, equality and both
 * constructors generated by annotations.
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
public class DonateKitsSyncPacket implements IMessage {
    NBTTagCompound nbt;
    String target;

    @Override
    public void toBytes(ByteBuf buf) {
        // The tag goes out before the string.
        ByteBufUtils.writeTag(buf,nbt);
        ByteBufUtils.writeUTF8String(buf,target);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Reads back in the order toBytes wrote: the tag first, then the UTF-8 string, or the
        // fields would not line up.
        nbt = ByteBufUtils.readTag(buf);
        target = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public String toString() {
        return "CPacketDonateKitsSync(nbt=" + getNbt() + ", target=" + getTarget() + ")";
    }
}
