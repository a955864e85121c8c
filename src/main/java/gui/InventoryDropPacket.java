/*
 * A network message carries one inventory index, written as a single 4-byte int and read back the
 * same way.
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
public class InventoryDropPacket implements IMessage {
    private int inventoryIndex;
    
    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(inventoryIndex);
    }
    
    @Override
    public void fromBytes(ByteBuf buf) {
        // This must read the fields in the order that toBytes wrote them.
        inventoryIndex = buf.readInt();
    }

    @Override
    public String toString() {
        return "SPacketInventoryDrop(index=" + getInventoryIndex() + ")";
    }
}
