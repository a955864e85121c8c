/*
 * Network message carrying a quest id and a target string, with getters, setters, equals, hashCode
 * and both constructors generated by Lombok.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class QuestFailedMessage implements IMessage
{

    int idQuest;
    String target;

    @Override
    public void toBytes(ByteBuf buf)
    {
        buf.writeInt(this.idQuest);
        ByteBufUtils.writeUTF8String(buf, target);
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        // Reads must follow the order toBytes writes: the int first, then the length-prefixed
        // UTF-8 string, or the fields come back misaligned.
        this.idQuest = buf.readInt();
        this.target = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public String toString()
    {
        return "CPacketQuestFailed(idQuest=" + this.getIdQuest() + ", target=" + this.getTarget() + ")";
    }
}
