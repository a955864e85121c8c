/*
 * Applies dungeon state sent to the client. A dungId of -1 clears the instance, id and end time.
 * Otherwise it creates an instance with an empty squad if none exists, merges the squad's players,
 * marks the current and numbered dungeons active, stores the id and sets a wall-clock end time.
 * onMessage casts the message and delegates here.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.nbt.NBTTagCompound;

public class DungeonSyncHandler implements IMessageHandler
{
	@SideOnly(Side.CLIENT)
	public IMessage handleMessage(DungeonMessage message, MessageContext ctx)
	{
		NBTTagCompound nbt = message.data;
		// A message without an NBT payload is ignored and leaves all state unchanged.
		if(nbt==null) return null;
		if(message.data.getInteger("dungId")==-1)
		{
			MissionLoader.setInstance((DungeonInstance) null);
			MissionLoader.setDungeonId(-1);
			MissionLoader.setEndTime(0L);
			return null;
		}
		if(MissionLoader.getInstance()==null)
		{
			DungeonInstance dungeon = new DungeonInstance();
			dungeon.setSquad(new DungeonSquad());
			MissionLoader.setInstance(dungeon);
		}
		NBTTagCompound players = nbt.getCompoundTag("players");
		// Players are merged by key, so names missing from this message stay in the squad.
		for(String s : players.func_150296_c())
		{
			MissionLoader.getInstance().getSquad().getPlayers().put(s, players.getString(s));
		}
		// Every known dungeon is deactivated first so only the synced one is left active.
		for(DungeonInstance dungeon : MissionLoader.getDungeons().values()) dungeon.setActive(false);
		MissionLoader.getInstance().setActive(true);
		MissionLoader.getDungeons().get(nbt.getInteger("dungId")).setActive(true);
		MissionLoader.setDungeonId(message.data.getInteger("dungId"));
		MissionLoader.setDungeonId(nbt.getInteger("dungId"));
		// timeLeft is given in ticks (20 per second)
		MissionLoader.setEndTime(System.currentTimeMillis() + nbt.getInteger("timeLeft")*1000L/20L);
		DungeonTimer.refresh();
		return null;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IMessage onMessage(IMessage message, MessageContext ctx)
	{
		return handleMessage((DungeonMessage) message, ctx);
	}
}
