/*
 * Network message carrying an NBT compound and a target string. toBytes writes the tag and then a
 * UTF-8 string, and fromBytes reads them back in the same order. Lombok generates the getters,
 * setters, equals, hashCode and both constructors, while toString is written by hand.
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
import net.minecraft.nbt.NBTTagCompound;

@Getter
@Setter
@EqualsAndHashCode
@AllArgsConstructor
@NoArgsConstructor
public class PacketPlashkaSync implements IMessage {
    NBTTagCompound idList;
    String target;

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeTag(buf, idList);
        ByteBufUtils.writeUTF8String(buf, target);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Read order must match write order: tag first, then string.
        idList = ByteBufUtils.readTag(buf);
        target = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public String toString() {
        // Built through the generated getters, so the text shows the current field values.
        return "CPacketPlashkaSync(idList=" + getIdList() + ", target=" + getTarget() + ")";
    }
}
