package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import net.minecraft.nbt.NBTTagCompound;

/*
 * Carries the NBT data for a base together with its sync flags.
 */
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode
@ToString
public class CPacketBaseSync implements IMessage {
	@Getter
	@Setter
	NBTTagCompound nbt;//The actual nbt
	
	@Getter
	@Setter
	private boolean all;

	@Getter
	@Setter
	String target;

	
	@Override
	public void toBytes(ByteBuf buf) {//Write data to a ByteBuf
		// This write order sets the wire layout that fromBytes reads back.
		ByteBufUtils.writeTag(buf, nbt);
		buf.writeBoolean(all);
		ByteBufUtils.writeUTF8String(buf, target);
	}

	@Override
	public void fromBytes(ByteBuf buf) {//Read data from the ByteBuf
		// Reads must follow the exact order toBytes writes them: tag, boolean, then string.
		// Reordering either side misaligns the buffer.
		nbt = ByteBufUtils.readTag(buf);
		all = buf.readBoolean();
		target = ByteBufUtils.readUTF8String(buf);
	}
}
