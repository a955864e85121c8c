/*
 * Network message pairing a string with a boolean, written and read in the same order: string
 * first, then flag.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
public class StringFlagMessage implements IMessage {

    private String buttonId;
    private boolean ModalFlag;

    @Override
    public void toBytes(ByteBuf buf) {
        // The string goes out with a length prefix before its UTF-8 bytes, so the reader knows
        // where the boolean starts.
        ByteBufUtils.writeUTF8String(buf, buttonId);
        buf.writeBoolean(ModalFlag);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        buttonId = ByteBufUtils.readUTF8String(buf);
        // Read only after the whole string has been consumed.
        ModalFlag = buf.readBoolean();
    }

}
