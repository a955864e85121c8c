package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import io.netty.buffer.ByteBuf;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

/** An action on an item of the character window, sent to the server: its name ("action-uuid") and the slot it targets. */
@Getter
@AllArgsConstructor
@NoArgsConstructor
public class PacketData implements IMessage {
    private String name;
    private int targetId;

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, name);
        buf.writeInt(targetId);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        name = ByteBufUtils.readUTF8String(buf);
        targetId = buf.readInt();
    }
}
