package fgm;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import io.netty.buffer.ByteBuf;
import net.minecraft.nbt.NBTTagCompound;

/**
 * A base shop's goods, sent to the player they are for: the player's name, the shop's lists
 * ("listSell": its cases and consumables), the shop's info line and whether the shop screen is to
 * open (otherwise an open one is refreshed).
 */
public class ShopMessage implements IMessage {
    public String senderName = "";
    public NBTTagCompound data = new NBTTagCompound();
    public String shopInfo = "";
    public boolean isOpen;

    public ShopMessage() {
    }

    public ShopMessage(String senderName, NBTTagCompound data, String shopInfo, boolean isOpen) {
        this.senderName = senderName;
        this.data = data;
        this.shopInfo = shopInfo;
        this.isOpen = isOpen;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, senderName);
        ByteBufUtils.writeTag(buf, data);
        ByteBufUtils.writeUTF8String(buf, shopInfo);
        buf.writeBoolean(isOpen);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        senderName = ByteBufUtils.readUTF8String(buf);
        data = ByteBufUtils.readTag(buf);
        shopInfo = ByteBufUtils.readUTF8String(buf);
        isOpen = buf.readBoolean();
    }
}
