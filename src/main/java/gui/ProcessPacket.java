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
    byte[] report;

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(report.length);
        buf.writeBytes(report);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        int length = buf.readInt();
        if (length < 0 || length > buf.readableBytes()) {
            report = new byte[0];
            return;
        }
        report = new byte[length];
        buf.readBytes(report);
    }
}
