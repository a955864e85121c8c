/*
 * Network message carrying an item stack plus two integers, written in a fixed order: the stack,
 * then spawn, then count. Lombok generates accessors and both constructors, and the no-argument
 * one lets the networking layer create an empty instance that fromBytes then fills.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import net.minecraft.item.ItemStack;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class PacketItemsEditorGiveItem implements IMessage {
	private ItemStack item;
	private int spawn;
	private int count;

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeItemStack(buf, item);
		buf.writeInt(spawn);
		buf.writeInt(count);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		// Reads must follow the same order as toBytes, or the two integers are read from the wrong
		// bytes.
		item = ByteBufUtils.readItemStack(buf);
		spawn = buf.readInt();
		count = buf.readInt();
	}

}
