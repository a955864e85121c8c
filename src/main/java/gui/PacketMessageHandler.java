package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.Minecraft;

public class PacketMessageHandler implements IMessageHandler<PacketMessage, IMessage>
{
	@SideOnly(Side.CLIENT)
	@Override
	public IMessage onMessage(PacketMessage message, MessageContext ctx)
	{
		// Drops any message whose channel differs from the session player's o_() value.
		if (!message.channel.equals(Minecraft.getMinecraft().thePlayer.getCommandSenderName()))
		{
			return null;
		}
		System.out.println(Minecraft.getMinecraft().currentScreen);
		// Nothing changes unless an EditorScreen is open and its source holds a Renderer; each
		// check returns null early.
		if (!(Minecraft.getMinecraft().currentScreen instanceof EditorScreen))
		{
			return null;
		}
		if (!(EditorScreen.source instanceof RendererHolder))
		{
			return null;
		}
		RendererHolder holder = (RendererHolder) EditorScreen.source;
		if (!(holder.getRenderer() instanceof EditorRenderer))
		{
			return null;
		}
		EditorRenderer renderer = (EditorRenderer) holder.getRenderer();
		EditorRenderer.mainToggle.setEnabled(false);
		renderer.setTarget(message.target, TargetResolver.getTarget(message.name));
		EditorRenderer.altToggle.setEnabled(true);
		renderer.setEnabled(false);
		return null;
	}
}
