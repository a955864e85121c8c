package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * The region editor's saved values of one region (RegionEditorWindow), sent to the server: the
 * region's id and the values by the names its kind uses.
 */
@Getter
@AllArgsConstructor
@NoArgsConstructor
public class RegionUpdatePacket implements IMessage {
    private int regionId;
    private PropertyMap update;

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(regionId);
        ByteBufUtils.writeTag(buf, update.toNBT());
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        regionId = buf.readInt();
        update = PropertyMap.fromNBT(ByteBufUtils.readTag(buf));
    }
}
