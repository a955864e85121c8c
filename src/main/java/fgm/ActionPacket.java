package fgm;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;
import net.minecraft.nbt.NBTTagCompound;

/**
 * A page of an item list for the FPDA (fgm.ActionMessageHandler): the page's number (from 1), how
 * many items the whole list has, and the page's items (an "items" list of item stacks).
 */
public class ActionPacket implements IMessage {
    private int page;
    private int total;
    private NBTTagCompound items;

    public ActionPacket() {
    }

    public ActionPacket(int page, int total, NBTTagCompound items) {
        this.page = page;
        this.total = total;
        this.items = items;
    }

    public int getPage() {
        return page;
    }

    public int getTotal() {
        return total;
    }

    public NBTTagCompound getItems() {
        return items;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(page);
        buf.writeInt(total);
        ByteBufUtils.writeTag(buf, items);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        page = buf.readInt();
        total = buf.readInt();
        items = ByteBufUtils.readTag(buf);
    }
}
