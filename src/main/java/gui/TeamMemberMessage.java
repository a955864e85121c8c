package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import net.minecraft.nbt.NBTTagCompound;

/**
 * A page of the players list for the FPDA's players tab: the members (a "membersList" of
 * username, location and online, as TeamClass reads a team), the page it is (from 1) and how many
 * players there are in all.
 */
@Getter
@NoArgsConstructor
@AllArgsConstructor
public class TeamMemberMessage implements IMessage {
    private NBTTagCompound members;
    private int pageSize;
    private int total;

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeTag(buf, members);
        buf.writeInt(pageSize);
        buf.writeInt(total);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        members = ByteBufUtils.readTag(buf);
        pageSize = buf.readInt();
        total = buf.readInt();
    }
}
