package fgm;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import io.netty.buffer.ByteBuf;
import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

/** Asks the server to upgrade the equipment in one slot with the tool in another (the slots' uuids). */
@AllArgsConstructor
@NoArgsConstructor
public class UpgradePacket implements IMessage {
    String weaponSlot;
    String toolSlot;

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, weaponSlot);
        ByteBufUtils.writeUTF8String(buf, toolSlot);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        weaponSlot = ByteBufUtils.readUTF8String(buf);
        toolSlot = ByteBufUtils.readUTF8String(buf);
    }
}
