/*
 * Carries an NBT compound, a slot index, a flag and a JSON string as one network message. toBytes
 * writes the fields in a fixed order and fromBytes reads them in that same order, so the two
 * methods must change together.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTTagCompound;

public class PacketItemsEditorData implements IMessage {
	NBTTagCompound tag;
	int slotIndex;
	boolean ModalFlag;
	String json;

	/**
	 * Leaves every field unset until fromBytes fills it.
	 */
	public PacketItemsEditorData() {}

	public PacketItemsEditorData(NBTTagCompound tag, int slotIndex, boolean ModalFlag, String json) {
		this.tag = tag;
		this.slotIndex = slotIndex;
		this.ModalFlag = ModalFlag;
		this.json = json;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeTag(buf, tag);
		buf.writeInt(slotIndex);
		buf.writeBoolean(ModalFlag);
		ByteBufUtils.writeUTF8String(buf, json);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		tag = ByteBufUtils.readTag(buf);
		slotIndex = buf.readInt();
		ModalFlag = buf.readBoolean();
		json = ByteBufUtils.readUTF8String(buf);
	}
}
