package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

/**
 * A particle effect for the clients: the side it is meant for and its size (height, width, depth),
 * with the player it is tagged for, its reach and whether it updates an effect already shown.
 */
public class ParticleMessage implements IMessage {
	public String side = "";
	public int height;
	public int width;
	public int depth;
	public String tag = "";
	public float maxDistance;
	public boolean motionX;

	public ParticleMessage() {
	}

	public ParticleMessage(String side, int height, int width, int depth) {
		this.side = side;
		this.height = height;
		this.width = width;
		this.depth = depth;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeUTF8String(buf, side);
		buf.writeInt(height);
		buf.writeInt(width);
		buf.writeInt(depth);
		ByteBufUtils.writeUTF8String(buf, tag);
		buf.writeFloat(maxDistance);
		buf.writeBoolean(motionX);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		side = ByteBufUtils.readUTF8String(buf);
		height = buf.readInt();
		width = buf.readInt();
		depth = buf.readInt();
		tag = ByteBufUtils.readUTF8String(buf);
		maxDistance = buf.readFloat();
		motionX = buf.readBoolean();
	}
}
