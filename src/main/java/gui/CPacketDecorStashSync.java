/*
 * A network message carrying an NBT inventory compound, an update flag and a target string, which
 * toBytes and fromBytes write and read in the same order so each side decodes what the other
 * wrote. Separately, loadEntries fills the static entries list from a compound's "inv" list and
 * replaces whatever the list held before.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.item.ItemStack;

@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode
@ToString
public class CPacketDecorStashSync implements IMessage {
    /**
     * Static, so every instance and every caller of loadEntries shares this one list, and each
     * call to loadEntries empties it first.
     */
    public static List<ItemStack> entries = new ArrayList<>();
    @Setter
    @Getter
    String target;
    @Setter
    @Getter
    private NBTTagCompound inventory;
    @Setter
    @Getter
    boolean update;

    // Rebuilds the shared entries from the compound entries of the "inv" list (tag type 10).
    public static void loadEntries(NBTTagCompound tag) {
        CPacketDecorStashSync.entries.clear();

        for (int i = 0; i < tag.getTagList("inv", 10).tagCount(); ++i) {
            CPacketDecorStashSync.entries.add(ItemStack.loadItemStackFromNBT(tag.getTagList("inv", 10).getCompoundTagAt(i)));
        }

    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeTag(buf, this.inventory);
        buf.writeBoolean(this.update);
        ByteBufUtils.writeUTF8String(buf, this.target);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Reads must mirror the order in toBytes (tag, then flag, then string), because reordering
        // either side misparses the buffer.
        this.inventory = ByteBufUtils.readTag(buf);
        this.update = buf.readBoolean();
        this.target = ByteBufUtils.readUTF8String(buf);
    }
}
