/*
 * Network message carrying a type string, two ints and a boolean, serialized to and from a Netty
 * ByteBuf through the FML message interface.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class PacketWeaponMods implements IMessage {
    private String type;
    private int index;
    private int itemIndex;
    private boolean mineInventory;

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, this.type);
        buf.writeInt(this.index);
        buf.writeInt(this.itemIndex);
        buf.writeBoolean(this.mineInventory);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.type = ByteBufUtils.readUTF8String(buf);
        this.index = buf.readInt();
        this.itemIndex = buf.readInt();
        this.mineInventory = buf.readBoolean();
    }
}
