/*
 * Network message that carries a chunk identifier string and a decor integer: toBytes writes the
 * string and then the int, and fromBytes reads them back in that same order, so the two methods
 * must stay in step.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DecorRemoveMessage implements IMessage {

    private String chunkId;
    private int decorId;

    @Override
    public void toBytes(ByteBuf buf) {
        // The string goes first, so fromBytes must read it before the int or the fields get mixed
        // up.
        ByteBufUtils.writeUTF8String(buf, this.chunkId);
        buf.writeInt(this.decorId);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.chunkId = ByteBufUtils.readUTF8String(buf);
        this.decorId = buf.readInt();
    }

    @Override
    public String toString() {
        // Replaces the toString that @Data would generate, using the label SPacketDecorRemove.
        return "SPacketDecorRemove(chunkId=" + this.getChunkId() + ", decorId=" + this.getDecorId() + ")";
    }

}
