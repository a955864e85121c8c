package gui;

import cpw.mods.fml.common.network.ByteBufUtils;

import io.netty.buffer.ByteBuf;
import net.minecraft.nbt.NBTTagCompound;

/**
 * The data gui/SyncMessage6 carries: an NBT tag, written and read whole.
 */
public class SyncPayload {
	public NBTTagCompound tag = new NBTTagCompound();

	public void writeTo(ByteBuf buf) {
		ByteBufUtils.writeTag(buf, tag);
	}

	public void readFrom(ByteBuf buf) {
		tag = ByteBufUtils.readTag(buf);
	}
}
