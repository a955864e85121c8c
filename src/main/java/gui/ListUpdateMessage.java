package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

import fgm.StoredItem;
import net.minecraft.item.Item;

/**
 * The items kept for a player in the mail, sent to the client whole (gui/ClearListHandler puts them
 * in place of the list it had): the player's name, then each item's name, count, item id and NBT
 * text.
 */
public class ListUpdateMessage implements IMessage {
	public String playerName;
	public List<StoredItem> entries = new ArrayList<>();

	public ListUpdateMessage() {
	}

	public ListUpdateMessage(String playerName, List<StoredItem> entries) {
		this.playerName = playerName;
		this.entries = entries;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeUTF8String(buf, playerName);
		buf.writeInt(entries.size());
		for (StoredItem entry : entries) {
			ByteBufUtils.writeUTF8String(buf, entry.getName());
			buf.writeInt(entry.count);
			buf.writeInt(entry.getItem() == null ? -1 : Item.getIdFromItem(entry.getItem()));
			ByteBufUtils.writeUTF8String(buf, entry.getData());
		}
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		playerName = ByteBufUtils.readUTF8String(buf);
		int size = buf.readInt();
		entries = new ArrayList<>();
		for (int i = 0; i < size; i++) {
			StoredItem entry = new StoredItem();
			entry.setName(ByteBufUtils.readUTF8String(buf));
			entry.count = buf.readInt();
			int id = buf.readInt();
			entry.setItem(id < 0 ? null : Item.getItemById(id));
			entry.setData(ByteBufUtils.readUTF8String(buf));
			entries.add(entry);
		}
	}
}
