package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import net.minecraft.nbt.NBTTagCompound;

/**
 * The regions (zones) of the location, sent by the server to the client: the "zones" list that
 * ZoneManager.sync reads (RegionEditorModule registers it with RegionDataMessageHandler).
 */
@AllArgsConstructor
@NoArgsConstructor
public class RegionDataMessage implements IMessage {
    public NBTTagCompound data;

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeTag(buf, data);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        data = ByteBufUtils.readTag(buf);
    }
}
