package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import net.minecraft.nbt.NBTTagCompound;

/**
 * An order for a player's client (gui/OrderSyncHandler): the player's UUID, whether the server
 * only updates an order screen already open, and the order's tag.
 */
public class SyncRequest implements IMessage {
	public UUID key;
	public boolean isServerSide;
	public NBTTagCompound order;

	public SyncRequest() {
	}

	public SyncRequest(UUID key, boolean isServerSide, NBTTagCompound order) {
		this.key = key;
		this.isServerSide = isServerSide;
		this.order = order;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeUTF8String(buf, key.toString());
		buf.writeBoolean(isServerSide);
		ByteBufUtils.writeTag(buf, order);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		key = UUID.fromString(ByteBufUtils.readUTF8String(buf));
		isServerSide = buf.readBoolean();
		order = ByteBufUtils.readTag(buf);
	}
}
