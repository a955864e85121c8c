/*
 * Carries a session id with host and player names as a network message. Lombok generates the empty
 * and all-field constructors, and the int is written first and then the two UTF-8 strings, read
 * back in that same order.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
public class SessionInfoMessage implements IMessage {

    int sessionId;
    String hostName;
    String playerName;

    @Override
    public void toBytes(ByteBuf buffer) {
        buffer.writeInt(this.sessionId);
        ByteBufUtils.writeUTF8String(buffer, this.hostName);
        ByteBufUtils.writeUTF8String(buffer, this.playerName);
    }

    @Override
    public void fromBytes(ByteBuf buffer) {
        this.sessionId = buffer.readInt();
        this.hostName = ByteBufUtils.readUTF8String(buffer);
        this.playerName = ByteBufUtils.readUTF8String(buffer);
    }

}
