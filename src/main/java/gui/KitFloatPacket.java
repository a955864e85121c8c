/*
 * Network message carrying a float chance and a target string, with getters and both constructors
 * generated by annotations.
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
@Getter
public class KitFloatPacket implements IMessage {
    float chance;
    String target;

    @Override
    public void toBytes(ByteBuf buf) {
        // Four bytes of float come first, so fromBytes must read the float before the
        // length-prefixed string.
        buf.writeFloat(chance);
        ByteBufUtils.writeUTF8String(buf,target);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        chance = buf.readFloat();
        target = ByteBufUtils.readUTF8String(buf);
    }
}
