/*
 * Network message carrying a modal flag and a button identifier, written to the buffer as a long
 * followed by a UTF-8 string.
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
public class ModalMessage implements IMessage {

    @Getter
    long modalFlag;
    @Getter
    String buttonId;

    @Override
    public void toBytes(final ByteBuf buf) {
        buf.writeLong(modalFlag);
        ByteBufUtils.writeUTF8String(buf, buttonId);
    }

    @Override
    public void fromBytes(final ByteBuf buf) {
        // Reads the fields in the same order toBytes writes them, or the string would be parsed
        // from the wrong bytes.
        modalFlag = buf.readLong();
        buttonId = ByteBufUtils.readUTF8String(buf);
    }
}
