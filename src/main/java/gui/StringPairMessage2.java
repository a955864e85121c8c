/*
 * Carries one key and one value string across the network. toBytes writes the key first, then the
 * value, each as a UTF-8 string.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
public class StringPairMessage2 implements IMessage {
    private String key;
    private String value;

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, key);
        ByteBufUtils.writeUTF8String(buf, value);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Reads the two strings in the order toBytes wrote them; swapping either side exchanges
        // key and value.
        this.key = ByteBufUtils.readUTF8String(buf);
        this.value = ByteBufUtils.readUTF8String(buf);
    }
}
