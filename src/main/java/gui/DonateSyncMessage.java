/*
 * Carries an NBT compound and a target string between sides of the Forge network channel, with the
 * Lombok-generated accessors and constructors around the two fields.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import net.minecraft.nbt.NBTTagCompound;

@NoArgsConstructor
@AllArgsConstructor
@Data
public class DonateSyncMessage implements IMessage {
	NBTTagCompound nbt;
	String      target;

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeTag(buf, nbt);
		ByteBufUtils.writeUTF8String(buf, target);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		// Reads the tag first, then the string, matching the order toBytes writes them; swapping
		// either side would misread the buffer.
		this.nbt = ByteBufUtils.readTag(buf);
		this.target = ByteBufUtils.readUTF8String(buf);
	}

	@Override
	public String toString() {
		return "CPacketDonateSync(nbt=" + getNbt() + ", target=" + getTarget() + ")";
	}
}
