/*
 * Network message carrying one item id. Lombok generates constructors, accessors, equals, hashCode
 * and toString. The id is written and read as a single four-byte int, so both ends read exactly
 * one int.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString
@EqualsAndHashCode
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
public class PacketItemsEditorSyncOne implements IMessage{
	private int itemID;

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(this.itemID);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		this.itemID = buf.readInt();
	}
	
	
}
