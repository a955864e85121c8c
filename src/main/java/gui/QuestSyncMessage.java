/*
 * A network message carrying a quest id and a completion flag; fromBytes reads the id and then the
 * flag, the same order in which toBytes writes them.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

@NoArgsConstructor @AllArgsConstructor
public class QuestSyncMessage implements IMessage {
    private String questId;
    private boolean completed;

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, this.questId);
        buf.writeBoolean(this.completed);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.questId = ByteBufUtils.readUTF8String(buf);
        this.completed = buf.readBoolean();
    }
}
