/*
 * Carries a button id and a callback value as two ints, which writeData and readData move through
 * a Netty buffer in the same order.
 */
package fgm;

import io.netty.buffer.ByteBuf;

public class ButtonProxyMessage extends BaseMessage {

    int buttonId;
    int Callback;

    public ButtonProxyMessage() {}

    public ButtonProxyMessage(int buttonId, int callback) {
        this.buttonId = buttonId;
        Callback = callback;
    }

    @Override
    void writeData(ByteBuf buffer) {
        buffer.writeInt(buttonId);
        buffer.writeInt(Callback);
    }

    @Override
    void readData(ByteBuf buffer) {
        // The read order must match writeData, or the two values swap.
        buttonId = buffer.readInt();
        Callback = buffer.readInt();
    }
}
