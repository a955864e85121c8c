package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * Asks the server for one item of the decor stash: its identifier, the position among the stash's
 * items that the stash screen lists (StashScreen).
 */
@Getter
@AllArgsConstructor
@NoArgsConstructor
public class StashPacket implements IMessage {
    private int identifier;

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(identifier);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        identifier = buf.readInt();
    }
}
