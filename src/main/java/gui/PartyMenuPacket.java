package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;
import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

/**
 * The party screen asks the server for the party menu: true when it opens its party view, false
 * when the player starts a party.
 */
@NoArgsConstructor
@AllArgsConstructor
public class PartyMenuPacket implements IMessage {
    boolean open;

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeBoolean(open);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        open = buf.readBoolean();
    }
}
