/*
 * Network message carrying one int page number, which toBytes and fromBytes write and read as four
 * bytes. Lombok adds accessors, equals and hashCode, and the no-argument constructor lets the
 * receiver build an empty instance before fromBytes fills it.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class SyncLettersPacket implements IMessage {
    private int page;

    /**
     * Unlike the no-argument constructor, this one also registers itself in CourierNetwork and
     * activates its channel.
     */
    public SyncLettersPacket(int page) {
        this.page = page;
        CourierNetwork.instance = this;
        CourierNetwork.channel.setActive(true);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(page);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.page = buf.readInt();
    }

    @Override
    public String toString() {
        return "SPacketCourierSyncLetters(page=" + getPage() + ")";
    }
}
