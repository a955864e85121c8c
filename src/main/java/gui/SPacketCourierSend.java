/*
 * Carries a player name, an amount of money, a message text and an index string as one network
 * message, with Lombok supplying accessors and both constructors.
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
public class SPacketCourierSend implements IMessage {
    private String player_name;
    private int money;
    private String message;
    private String indexes;

    /**
     * Writes the four fields in a fixed order, and fromBytes reads them back in that same order,
     * so adding or reordering a field means changing both methods together.
     */
    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, this.player_name);
        buf.writeInt(this.money);
        ByteBufUtils.writeUTF8String(buf, this.message);
        ByteBufUtils.writeUTF8String(buf, this.indexes);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.player_name = ByteBufUtils.readUTF8String(buf);
        // money is a plain 4-byte int between two strings, so reading it as any other type would
        // shift every later field.
        this.money = buf.readInt();
        this.message = ByteBufUtils.readUTF8String(buf);
        this.indexes = ByteBufUtils.readUTF8String(buf);
    }
}
