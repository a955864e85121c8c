package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

/**
 * A client's encrypted processes report (CryptoUtil), for ProcessReportHandler on the server.
 */
@NoArgsConstructor
@AllArgsConstructor
public class ProcessPacket implements IMessage {
    byte[] buttonId;

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(buttonId.length);
        buf.writeBytes(buttonId);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        int length = buf.readInt();
        if (length < 0 || length > buf.readableBytes()) {
            buttonId = new byte[0];
            return;
        }
        buttonId = new byte[length];
        buf.readBytes(buttonId);
    }
}
