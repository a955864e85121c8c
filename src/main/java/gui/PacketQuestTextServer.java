/*
 * Network message carrying an integer id and a text string, with Lombok generating accessors and
 * both constructors. Serialization writes the int and then a UTF-8 string, and fromBytes must read
 * them back in that same order.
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
public class PacketQuestTextServer implements IMessage {
    private int id;
    private String text;

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.id);
        ByteBufUtils.writeUTF8String(buf, this.text);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.id = buf.readInt();
        this.text = ByteBufUtils.readUTF8String(buf);
    }
}
