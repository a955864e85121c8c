package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * Tells the client how long a kaban stays on cooldown, in seconds (KabanCooldownHandler).
 */
@Getter
@AllArgsConstructor
@NoArgsConstructor
public class KabanCooldownMessage implements IMessage {
    int kabanId;
    int duration;

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(kabanId);
        buf.writeInt(duration);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        kabanId = buf.readInt();
        duration = buf.readInt();
    }
}
