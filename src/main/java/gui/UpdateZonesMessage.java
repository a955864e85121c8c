/*
 * Sends a list of integer ordinals over the network as a count followed by one four-byte int per
 * ordinal.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class UpdateZonesMessage implements IMessage {
	private int size;
	private List<Integer> ordinals;

	@Override
	public void toBytes(ByteBuf buf) {
		// The count written comes from the list, not from the size field.
		buf.writeInt(ordinals.size());
		for (int ordinal : ordinals) {
			buf.writeInt(ordinal);
		}
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		size = buf.readInt();
		// Each ordinal takes 4 bytes, so 10 readable bytes allow at most 2. A negative or larger
		// count is rejected before the list is allocated.
		if (size < 0 || size > buf.readableBytes() / 4) {
			throw new IndexOutOfBoundsException("Invalid ordinal count: " + size);
		}

		ordinals = new ArrayList<>(size);
		for (int i = 0; i < size; i++) {
			ordinals.add(buf.readInt());
		}
	}

	@Override
	public String toString() {
		return "SPacketMarkersAdminUpdateZones(size=" + getSize() + ", ordinals=" + getOrdinals() + ")";
	}
}
