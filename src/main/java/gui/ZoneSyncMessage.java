/*
 * Network message carrying an entity id and a name. toBytes writes the int and then the UTF-8
 * string, and fromBytes reads them back in that same order. Lombok generates both constructors and
 * the getters.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
public class ZoneSyncMessage implements IMessage{
    @Getter
    int entityId;
    
    @Getter
    String name;

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(entityId);
	ByteBufUtils.writeUTF8String(buf, name);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        entityId = buf.readInt();
	name = ByteBufUtils.readUTF8String(buf);
    }
    
}
