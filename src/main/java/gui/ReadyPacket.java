package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * The player's readiness for an expedition (the start button): ready or no longer ready, and the
 * dungeon.
 */
@Getter
@AllArgsConstructor
@NoArgsConstructor
public class ReadyPacket implements IMessage {
    private boolean ready;
    private int dungeonId;

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeBoolean(ready);
        buf.writeInt(dungeonId);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        ready = buf.readBoolean();
        dungeonId = buf.readInt();
    }
}
