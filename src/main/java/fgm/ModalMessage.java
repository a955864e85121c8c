/*
 * Network message carrying a name, an integer flag, three doubles and a button id. toBytes writes
 * them in that order, and fromBytes reads them back in the same order.
 */
package fgm;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter @AllArgsConstructor @NoArgsConstructor
public class ModalMessage implements IMessage {
    private String name;
    private int ModalFlag;
    double height, width, height2;
    String buttonId;
    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, this.name);
        buf.writeInt(this.ModalFlag);
        buf.writeDouble(this.height);
        buf.writeDouble(this.width);
        buf.writeDouble(this.height2);
        ByteBufUtils.writeUTF8String(buf, this.buttonId);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Reads must mirror toBytes exactly because the buffer holds no field tags, so swapping
        // two doubles here would silently mix up height, width and height2.
        this.name=ByteBufUtils.readUTF8String(buf);
        this.ModalFlag=buf.readInt();
        this.height=buf.readDouble();
        this.width=buf.readDouble();
        this.height2=buf.readDouble();
        this.buttonId=ByteBufUtils.readUTF8String(buf);
    }
}
