/*
 * Network message carrying an NBT tag, a boolean flag and a target string. Lombok generates its
 * accessors, equality, string form and both constructors, and the no-argument one lets the
 * framework build an empty instance before fromBytes fills it.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import net.minecraft.nbt.NBTTagCompound;

@Getter
@Setter
@EqualsAndHashCode
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class CPacketBaseProgressSync implements IMessage {
    NBTTagCompound nbt;
    boolean presence;
    private String target;

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeTag(buf, nbt);
        buf.writeBoolean(presence);
        ByteBufUtils.writeUTF8String(buf, target);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Fields are read in the same order toBytes writes them, so any reordering must change
        // both methods together.
        nbt = ByteBufUtils.readTag(buf);
        presence = buf.readBoolean();
        target = ByteBufUtils.readUTF8String(buf);
    }
}
