/*
 * A network message carrying one region id as a four-byte int. toBytes and fromBytes must keep the
 * same field order so that a sent packet decodes to the same id.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class RegionUsePacket implements IMessage {

    private int regionId;

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.regionId);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.regionId = buf.readInt();
    }

    @Override
    public String toString() {
        // Replaces the toString that Lombok @Data would generate with this short form.
        return "PacketRegionUse(id=" + this.getRegionId() + ")";
    }
}
