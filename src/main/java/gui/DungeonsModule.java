package gui;

import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import cpw.mods.fml.relauncher.Side;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Dungeons (FgmMod's DungeonsCommonModule): the server's dungeon state reaches the client's
 * MissionLoader (DungeonSyncHandler). The server's expeditions are read from FGMData/dungeons/
 * (one mission a file, in the fields MissionLoader.load reads) each time a client asks for them
 * (ExpeditionRequest, answered with DungeonListMessage).
 */
public class DungeonsModule extends ModuleLifecycle {
	public DungeonsModule(String name, ModuleSide side) {
		super(name, side);
	}

	/** The server's missions, as tags, from the files of FGMData/dungeons/ (none without the folder). */
	public static List<NBTTagCompound> loadMissions() {
		List<NBTTagCompound> missions = new ArrayList<>();
		File[] files = new File("FGMData/dungeons/").listFiles((dir, file) -> file.endsWith(".json"));
		if (files == null) {
			return missions;
		}
		for (File file : files) {
			try (FileReader reader = new FileReader(file)) {
				missions.add(toTag(new JsonParser().parse(reader).getAsJsonObject()));
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		return missions;
	}

	/** A JSON object as a tag: objects become compounds, numbers ints (a fraction cut to its whole part), the rest strings. */
	private static NBTTagCompound toTag(JsonObject json) {
		NBTTagCompound tag = new NBTTagCompound();
		for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
			JsonElement value = entry.getValue();
			if (value.isJsonObject()) {
				tag.setTag(entry.getKey(), toTag(value.getAsJsonObject()));
			} else if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isNumber()) {
				tag.setInteger(entry.getKey(), value.getAsInt());
			} else if (value.isJsonPrimitive()) {
				tag.setString(entry.getKey(), value.getAsString());
			}
		}
		return tag;
	}

	@Override
	public void registerMessages() {
		NetworkChannel.channel.registerMessage(DungeonSyncHandler.class, DungeonMessage.class, NetworkChannel.messageIndex++, Side.CLIENT);
		NetworkChannel.channel.registerMessage(ExpeditionRequestHandler.class, ExpeditionRequest.class, NetworkChannel.messageIndex++, Side.SERVER);
		NetworkChannel.channel.registerMessage(ExpeditionRequestHandler.class, ExpeditionPacket.class, NetworkChannel.messageIndex++, Side.SERVER);
		NetworkChannel.channel.registerMessage(ExpeditionRequestHandler.class, ReadyPacket.class, NetworkChannel.messageIndex++, Side.SERVER);
		NetworkChannel.channel.registerMessage(DungeonListHandler.class, DungeonListMessage.class, NetworkChannel.messageIndex++, Side.CLIENT);
		NetworkChannel.channel.registerMessage(ExpeditionRequestHandler.class, LeaveExpeditionPacket.class, NetworkChannel.messageIndex++, Side.SERVER);
	}
}
