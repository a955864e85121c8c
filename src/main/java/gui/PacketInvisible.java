/*
 * Network message for a Forge simple channel, carrying an id, an animation timestamp, an add flag
 * and a target string. Lombok supplies accessors and both constructors; the empty one lets the
 * receiver build an instance that fromBytes then fills.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class PacketInvisible implements IMessage {
    private String id;
    private long timeAppearance; // Время для анимации
    private boolean add; // Анимация появиться или исчезать
    String target; // Объект который исчезнет

    @Override
    public void toBytes(ByteBuf buf) {
        // Fields are written in exactly the order fromBytes reads them, so changing either side
        // alone breaks decoding.
        ByteBufUtils.writeUTF8String(buf, id);
        buf.writeLong(timeAppearance);
        buf.writeBoolean(add);
        ByteBufUtils.writeUTF8String(buf, target);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        id = ByteBufUtils.readUTF8String(buf);
        timeAppearance = buf.readLong();
        add = buf.readBoolean();
        target = ByteBufUtils.readUTF8String(buf);
    }
}
