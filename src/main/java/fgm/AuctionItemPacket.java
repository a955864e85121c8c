package fgm;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import io.netty.buffer.ByteBuf;
import net.minecraft.item.ItemStack;

/**
 * The client's request for the auction's lots of one item (its kit named in the stack's
 * "nbtKit"), a page at a time from 1: what fgm/FGuiAuctionFinder sends when a row is picked. No
 * server handler stands for it (the project holds no server side of the auction).
 */
public class AuctionItemPacket implements IMessage {
    private ItemStack stack;
    private int page;

    public AuctionItemPacket() {
    }

    public AuctionItemPacket(ItemStack stack, int page) {
        this.stack = stack;
        this.page = page;
    }

    public ItemStack getStack() {
        return stack;
    }

    public int getPage() {
        return page;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeItemStack(buf, stack);
        buf.writeInt(page);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        stack = ByteBufUtils.readItemStack(buf);
        page = buf.readInt();
    }
}
