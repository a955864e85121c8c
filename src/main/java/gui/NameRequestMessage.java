/*
 * Network message carrying one name string, written as UTF-8 by toBytes; the name is supplied
 * through the all-arguments constructor.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
public class NameRequestMessage implements IMessage {
    private String name;

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, this.name);
    }

    @Override
    public void fromBytes(ByteBuf buf) {

    }

}
