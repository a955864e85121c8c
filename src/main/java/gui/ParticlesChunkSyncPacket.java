package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Generated;
import lombok.NoArgsConstructor;
import net.minecraft.nbt.NBTTagCompound;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class ParticlesChunkSyncPacket implements IMessage {
	private NBTTagCompound nbt;
	String target;

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeTag(buf, nbt);
		ByteBufUtils.writeUTF8String(buf, target);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		nbt = ByteBufUtils.readTag(buf);
		target = ByteBufUtils.readUTF8String(buf);
	}

	@Override
	@Generated
	public String toString() {
		return "CPacketParticlesChunkSync(nbt=" + getNbt()
				+ ", target=" + getTarget() + ")";
	}
}
