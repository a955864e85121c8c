package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import io.netty.buffer.ByteBuf;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import net.minecraft.nbt.NBTTagCompound;

/**
 * A page of the trade offers the server lists for the FPDA's trade tab (read by
 * gui/TradeOfferHandler): the offers as NBT (TradeItemParser's "items"), and two numbers read as
 * the handler reads them: count, the page shown (from 1), and page, how many offers there are in
 * all (six a page).
 */
public class TradeOfferMessage implements IMessage {
    private NBTTagCompound nbt;
    private int count;
    private int page;

    public TradeOfferMessage() {
    }

    public TradeOfferMessage(NBTTagCompound nbt, int count, int page) {
        this.nbt = nbt;
        this.count = count;
        this.page = page;
    }

    public NBTTagCompound getNbt() {
        return nbt;
    }

    public int getCount() {
        return count;
    }

    public int getPage() {
        return page;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeTag(buf, nbt);
        buf.writeInt(count);
        buf.writeInt(page);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        nbt = ByteBufUtils.readTag(buf);
        count = buf.readInt();
        page = buf.readInt();
    }
}
