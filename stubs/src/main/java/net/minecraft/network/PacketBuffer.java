// Stand-in for Minecraft's PacketBuffer (net.minecraft.network): Minecraft's encodings of varints and
// item stacks over a netty ByteBuf (item id, count, damage, then the tag GZIP-compressed).
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

import java.io.IOException;

import cpw.mods.fml.common.network.ByteBufUtils;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTSizeTracker;
import net.minecraft.nbt.NBTTagCompound;

public class PacketBuffer {
    private final ByteBuf buf;

    public PacketBuffer(ByteBuf buf) {
        this.buf = buf;
    }

    public void writeVarIntToBuffer(int value) {
        ByteBufUtils.writeVarInt(buf, value);
    }

    public int readVarIntFromBuffer() {
        return ByteBufUtils.readVarInt(buf);
    }

    /** A null stack is item id -1. */
    public void writeItemStackToBuffer(ItemStack stack) throws IOException {
        if (stack == null) {
            buf.writeShort(-1);
            return;
        }
        buf.writeShort(Item.getIdFromItem(stack.getItem()));
        buf.writeByte(stack.stackSize);
        buf.writeShort(stack.getItemDamage());
        NBTTagCompound tag = stack.getTagCompound();
        if (tag == null) {
            buf.writeShort(-1);
        } else {
            byte[] bytes = CompressedStreamTools.compress(tag);
            buf.writeShort(bytes.length);
            buf.writeBytes(bytes);
        }
    }

    public ItemStack readItemStackFromBuffer() throws IOException {
        short id = buf.readShort();
        if (id < 0) {
            return null;
        }
        ItemStack stack = new ItemStack(Item.getItemById(id), buf.readByte(), buf.readShort());
        short length = buf.readShort();
        if (length >= 0) {
            byte[] bytes = new byte[length];
            buf.readBytes(bytes);
            stack.setTagCompound(CompressedStreamTools.read(bytes, new NBTSizeTracker(2097152L)));
        }
        return stack;
    }
}
