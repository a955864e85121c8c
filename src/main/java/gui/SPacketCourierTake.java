/*
 * A network message that carries one long id, written and read as eight bytes, and Lombok
 * generates its constructors, accessors, equals, hashCode and toString.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class SPacketCourierTake implements IMessage {
    private long id;

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeLong(id);

    }

    @Override
    public void fromBytes(ByteBuf buf) {
        id = buf.readLong();
    }
}
