package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * Asks the server to delete a region (RegionEditorWindow): its id, whether it is a bard region, and
 * the bard's name ("" for other kinds).
 */
@Getter
@AllArgsConstructor
@NoArgsConstructor
public class RegionDeletePacket implements IMessage {
    private int regionId;
    private boolean bard;
    private String name;

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(regionId);
        buf.writeBoolean(bard);
        ByteBufUtils.writeUTF8String(buf, name);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        regionId = buf.readInt();
        bard = buf.readBoolean();
        name = ByteBufUtils.readUTF8String(buf);
    }
}
