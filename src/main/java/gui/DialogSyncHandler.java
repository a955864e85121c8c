package gui;

import com.google.gson.reflect.TypeToken;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.lang.reflect.Type;

public class DialogSyncHandler implements IMessageHandler<DialogSyncMessage, IMessage>
{
	@Override
	@SideOnly(Side.CLIENT)
	public IMessage onMessage(DialogSyncMessage message, MessageContext ctx)
	{
		Type dialogEntry = new TypeToken<KitData>(){}.getType();
		KitData dialog = JsonHelper.GSON.fromJson(
			message.getJson(),
			dialogEntry
		);
		// Appends the decoded kit to the list kept for the message's slot.
		ClientKitCache.kitsBySlot.get(message.getSlot()).add(dialog);
		// Returning null sends no reply.
		return null;
	}
}
