package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import gui.SpotTileEntity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Server side of SpotSpawnRequest: the spot tile at the request's position, in the sender's world,
 * takes the preset, spawn settings and NPC positions. No reply is sent.
 */
public class SpotSpawnRequestHandler implements IMessageHandler<SpotSpawnRequest, IMessage> {
    @Override
    public IMessage onMessage(SpotSpawnRequest message, MessageContext ctx) {
        EntityPlayerMP player = ctx.getServerHandler().playerEntity;
        World world = player.worldObj;
        if (player.getDistanceSq(message.getX() + 0.5D, message.getY() + 0.5D, message.getZ() + 0.5D) > 64.0D) {
            return null;
        }
        TileEntity tile = world.getTileEntity(message.getX(), message.getY(), message.getZ());
        if (tile instanceof SpotTileEntity) {
            SpotTileEntity spot = (SpotTileEntity) tile;
            spot.setPresetSpot(message.getPreset());
            spot.setSpotPriority(message.isPriority());
            spot.setTimeForSpawn(message.getSpawnTime());
            spot.setClanBase(message.getClanBase());
            spot.setRandomSpawn(message.isRandomSpawn());
            spot.getNpcConfigs().clear();
            spot.getNpcConfigs().putAll(message.getInfo().getPositions());
        }
        return null;
    }
}
