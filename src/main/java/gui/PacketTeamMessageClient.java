/*
 * Network message carrying a text, a failure flag and a target name; Lombok generates its
 * accessors and both constructors.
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
public class PacketTeamMessageClient
implements IMessage {
    public String message;
    public boolean fail;
    String target;

    @Override
    public void fromBytes(ByteBuf buf) {
        // Reads fields in exactly the order toBytes writes them, so changing either method alone
        // misaligns every later field.
        this.message = ByteBufUtils.readUTF8String(buf);
        this.fail = buf.readBoolean();
        this.target = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, this.message);
        buf.writeBoolean(this.fail);
        ByteBufUtils.writeUTF8String(buf, this.target);
    }

}
