package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * The player takes an entry from the loot of the spot at a position (SquadScreen): the position and
 * the entry's identifier.
 */
@Getter
@NoArgsConstructor
@AllArgsConstructor
public class ZoneMessage implements IMessage {
    private int x;
    private int y;
    private int z;
    private int identifier;

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(x);
        buf.writeInt(y);
        buf.writeInt(z);
        buf.writeInt(identifier);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        x = buf.readInt();
        y = buf.readInt();
        z = buf.readInt();
        identifier = buf.readInt();
    }
}
