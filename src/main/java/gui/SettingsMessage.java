/*
 * Carries a flag, an NBT compound and a string over the network; toBytes and fromBytes handle the
 * fields in the same order, so the reader stays aligned with the writer.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;
import net.minecraft.nbt.NBTTagCompound;

public class SettingsMessage implements IMessage {
	boolean ModalFlag ;
	NBTTagCompound tag;
	String text;
	/**
	 * Empty constructor lets the message be created before fromBytes fills it.
	 */
	public SettingsMessage() { }
	
	public SettingsMessage(boolean flag, NBTTagCompound tag, String text)
	{
		ModalFlag = flag;
		this.tag = tag;
		this.text = text;
	}
	
	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeBoolean(ModalFlag);
		ByteBufUtils.writeTag(buf, tag);
		ByteBufUtils.writeUTF8String(buf, text);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		ModalFlag = buf.readBoolean();
		tag = ByteBufUtils.readTag(buf);
		text = ByteBufUtils.readUTF8String(buf);
	}
}
