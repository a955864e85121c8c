/*
 * Network message holding a chunk name and a target, serialized as two UTF-8 strings; Lombok
 * supplies the accessors and both constructors.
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
public class CPacketParticlesChunkRemove implements IMessage {

    String chunkName;
    String target;

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, chunkName);
        ByteBufUtils.writeUTF8String(buf, target);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Reads must follow the write order in toBytes, chunk name then target, or the two values
        // swap.
        chunkName = ByteBufUtils.readUTF8String(buf);
        target = ByteBufUtils.readUTF8String(buf);
    }
}
