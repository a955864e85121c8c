package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.NBTTagList;

/**
 * Client: the server's expeditions go into MissionLoader (each mission by its id, with a dungeon
 * state of its own that the dungeon sync then updates), and the expedition page shown now lists
 * them.
 */
public class DungeonListHandler implements IMessageHandler<DungeonListMessage, IMessage> {
    @Override
    public IMessage onMessage(DungeonListMessage message, MessageContext ctx) {
        NBTTagList missions = message.data.getTagList("missions", 10);
        for (int i = 0; i < missions.tagCount(); i++) {
            DungeonInfo info = MissionLoader.load(missions.getCompoundTagAt(i));
            MissionLoader.getMissionsById().put(info.getId(), info);
            if (!MissionLoader.getDungeons().containsKey(info.getId())) {
                DungeonInstance dungeon = new DungeonInstance();
                dungeon.setSquad(new DungeonSquad());
                MissionLoader.getDungeons().put(info.getId(), dungeon);
            }
        }
        if (Minecraft.getMinecraft().currentScreen instanceof ButtonListScreen) {
            for (Object page : ((ButtonListScreen) Minecraft.getMinecraft().currentScreen).getPages()) {
                if (page instanceof ExpeditionScreen) {
                    ((ExpeditionScreen) page).reloadDungeons();
                }
            }
        }
        return null;
    }
}
