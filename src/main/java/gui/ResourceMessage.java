package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Serves as both the message and its own handler; the received tag replaces TagHolder.tag
 * wholesale, without merging.
 */
@Getter
@AllArgsConstructor
@NoArgsConstructor
public class ResourceMessage implements IMessage, IMessageHandler<ResourceMessage, IMessage>
{
	private NBTTagCompound tag;
	
	@Override
	public void fromBytes(ByteBuf buf)
	{
		// Must read exactly what toBytes writes.
		this.tag = ByteBufUtils.readTag(buf);
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		ByteBufUtils.writeTag(buf, this.tag);
	}

	@Override
	public IMessage onMessage(ResourceMessage message, MessageContext ctx)
	{
		TagHolder.tag = message.tag;
		return null;
	}
}
