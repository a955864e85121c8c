package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import io.netty.buffer.ByteBuf;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Opens a player trade on a client: the player it is for (action), the trade's stacks (nbt's
 * "stacks" list), and the trade screen's settings (menuItems, alphaNew).
 */
public class TradeOpenMessage implements IMessage {
    public String action = "";
    public NBTTagCompound nbt = new NBTTagCompound();
    public int menuItems;
    public float alphaNew;

    public TradeOpenMessage() {
    }

    public TradeOpenMessage(String action, NBTTagCompound nbt, int menuItems, float alphaNew) {
        this.action = action;
        this.nbt = nbt;
        this.menuItems = menuItems;
        this.alphaNew = alphaNew;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, action);
        ByteBufUtils.writeTag(buf, nbt);
        buf.writeInt(menuItems);
        buf.writeFloat(alphaNew);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        action = ByteBufUtils.readUTF8String(buf);
        nbt = ByteBufUtils.readTag(buf);
        menuItems = buf.readInt();
        alphaNew = buf.readFloat();
    }
}
