/*
 * Network message carrying an NBT compound and a string. toBytes writes the tag and then the
 * string, and fromBytes reads them back in that same order.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;
import net.minecraft.nbt.NBTTagCompound;

public class TagStringMessage implements IMessage {
	NBTTagCompound tag;
	String text;

	/**
	 * Lets the message be created empty before fromBytes fills the fields.
	 */
	public TagStringMessage() {
	}

	public TagStringMessage( NBTTagCompound tag, String text ) {
		this.tag = tag;
		this.text = text;
	}

	@Override
	public void toBytes( ByteBuf bytes ) {
		// Write order must match the read order in fromBytes, or the fields will decode wrongly.
		ByteBufUtils.writeTag( bytes, tag );
		ByteBufUtils.writeUTF8String( bytes, text );
	}

	@Override
	public void fromBytes( ByteBuf bytes ) {
		tag = ByteBufUtils.readTag( bytes );
		text = ByteBufUtils.readUTF8String( bytes );
	}
}
