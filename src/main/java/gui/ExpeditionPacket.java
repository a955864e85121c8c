package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * Asks the server for the state of one expedition the player selected (its dungeon id).
 */
@Getter
@AllArgsConstructor
@NoArgsConstructor
public class ExpeditionPacket implements IMessage {
    private int dungeonId;

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(dungeonId);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        dungeonId = buf.readInt();
    }
}
