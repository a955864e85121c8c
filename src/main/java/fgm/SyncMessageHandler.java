/*
 * Handles a client-side sync message. It ignores messages whose recipient differs from the current
 * session view's label. Otherwise it deserializes the JSON payload into the shared
 * ClientData.entries list.
 */
package fgm;

import com.google.gson.reflect.TypeToken;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import fgm.Entry;
import gui.JsonUtil;
import gui.ModClient;

public class SyncMessageHandler implements IMessageHandler<SyncMessage, IMessage>{
	@SideOnly(Side.CLIENT)
	private class PayloadTypeToken extends TypeToken<List<Entry>> {
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IMessage onMessage(SyncMessage message, MessageContext ctx) {
		// Only accept payloads addressed to the current renderer's channel
		if (!message.recipient.equals(ModClient.getSession().view.getLabel()))
			return null;

		// The TypeToken subclass keeps List<Entry> at runtime, so Gson builds Entry objects.
		Type payloadType = new PayloadTypeToken().getType();
		ClientData.entries = JsonUtil.GSON.fromJson(message.getPayload(), payloadType);

		// If Gson yields null, an empty list is stored, so readers need no null check.
		if (ClientData.entries == null) {
			ClientData.entries = new ArrayList<>();
		}

		// No reply is sent.
		return null;
	}
}
