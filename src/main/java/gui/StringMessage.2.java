package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
public class StringMessage implements IMessage {
    /**
     * Only the all-args constructor sets this; fromBytes does not, so a received message keeps it
     * null.
     */
    private String text;

    /**
     * Reads nothing; the text is only written when sending.
     *
     * @param buf source buffer
     */
    @Override
    public void fromBytes(ByteBuf buf) {

    }

    /**
     * Writes the text to the given buffer.
     *
     * @param buf target buffer
     */
    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, text);
    }
}
