package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import net.minecraft.util.DamageSource;

/** The server's handler of the die message: its sender dies through the game's death path. */
public class DieMessageHandler implements IMessageHandler<DieMessage, IMessage> {
	public IMessage onMessage(DieMessage message, MessageContext ctx) {
		ctx.getServerHandler().playerEntity.attackEntityFrom(DamageSource.outOfWorld, Float.MAX_VALUE);
		return null;
	}
}
