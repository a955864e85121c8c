package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;

@AllArgsConstructor
@NoArgsConstructor
public class SyncPacket implements IMessage {

    List<ItemStack> entries;
    int revision;
    int ModalFlag;
    int checksum;
    /**
     * Write the entries, then the three int fields, to the buffer
     * @param buf byte buffer to be filled in
     */
    @Override
    public void toBytes(ByteBuf buf) {
        PacketBuffer codec = new PacketBuffer(buf);

        try {
            codec.writeVarIntToBuffer(entries.size());
            for (ItemStack entry : entries) codec.writeItemStackToBuffer(entry);
        } catch (IOException e) {
            e.printStackTrace();
        }


        // Written after all entries, in the order fromBytes reads them back.
        buf.writeInt(revision);
        buf.writeInt(ModalFlag);
        buf.writeInt(checksum);
    }

    /**
     * Read the entries, skipping null ones, then the three int fields
     * @param buf byte buffer to be parsed
     */
    @Override
    public void fromBytes(ByteBuf buf) {
        PacketBuffer codec = new PacketBuffer(buf);
        try {
            int count = codec.readVarIntFromBuffer();
            entries = new ArrayList<>();
            for (int i = 0; i < count; ++i) {
                ItemStack entry = codec.readItemStackFromBuffer();
                // A null entry still uses up one of the counted slots but is dropped, so the list
                // can be shorter than count.
                if (entry != null) entries.add(entry);
            }
        } catch (IOException e) {
            throw new RuntimeException("Failed to read item stack from packet", e);
        }
        // The three ints follow the entries and must be read in the order toBytes writes them; if
        // entry reading fails, decoding stops with an exception before they are read.
        revision = buf.readInt();
        ModalFlag = buf.readInt();
        checksum = buf.readInt();
    }
}
