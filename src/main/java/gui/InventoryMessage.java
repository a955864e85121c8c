package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Tells the named player's client to open or close an inventory screen with the given inventory
 * data (read by InventoryMessageClientHandler).
 */
public class InventoryMessage implements IMessage {
	public String name;
	public boolean open;
	public NBTTagCompound inventoryData;

	public InventoryMessage() {
	}

	public InventoryMessage(String name, boolean open, NBTTagCompound inventoryData) {
		this.name = name;
		this.open = open;
		this.inventoryData = inventoryData;
	}

	public boolean isOpen() {
		return open;
	}

	@Override
	public void toBytes(ByteBuf bytes) {
		ByteBufUtils.writeUTF8String(bytes, name);
		bytes.writeBoolean(open);
		ByteBufUtils.writeTag(bytes, inventoryData);
	}

	@Override
	public void fromBytes(ByteBuf bytes) {
		name = ByteBufUtils.readUTF8String(bytes);
		open = bytes.readBoolean();
		inventoryData = ByteBufUtils.readTag(bytes);
	}
}
