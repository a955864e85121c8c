/*
 * On the client, parses the JSON carried by an incoming packet into KitData with Gson and
 * registers the result under the packet's item ID.
 */
package gui;

import com.google.gson.reflect.TypeToken;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.lang.reflect.Type;

public class DialogSyncHandler implements IMessageHandler<PacketItemsEditorUpdateHolder, IMessage>
{
	@Override
	@SideOnly(Side.CLIENT)
	public IMessage onMessage(PacketItemsEditorUpdateHolder message, MessageContext ctx)
	{
		// The TypeToken gives Gson the target type to build.
		Type kitType = new TypeToken<KitData>(){}.getType();
		KitData kit = JsonUtil.GSON.fromJson(
			message.getJson(),
			kitType
		);
		CallbackRegistry.register(message.getItemID(), kit);
		// Returning null sends no reply message.
		return null;
	}
}
