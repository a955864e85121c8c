// Stand-in for Minecraft's Village (net.minecraft.village): a village's aggressors and the players'
// reputation with it; its doors, villagers and golems are not rebuilt.
package net.minecraft.village;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Village {
    private final World worldObj;
    private final List<EntityLivingBase> villageAgressors = new ArrayList<>();
    private final Map<String, Integer> playerReputation = new HashMap<>();

    public Village(World world) {
        worldObj = world;
    }

    public void addOrRenewAgressor(EntityLivingBase aggressor) {
        if (!villageAgressors.contains(aggressor)) villageAgressors.add(aggressor);
    }

    /** The living aggressor of the village closest to the entity, or null. */
    public EntityLivingBase findNearestVillageAggressor(EntityLivingBase from) {
        EntityLivingBase nearest = null;
        double best = Double.MAX_VALUE;
        for (EntityLivingBase aggressor : villageAgressors) {
            double d = aggressor.getDistanceSqToEntity(from);
            if (aggressor.isEntityAlive() && d <= best) {
                best = d;
                nearest = aggressor;
            }
        }
        return nearest;
    }

    public int getReputationForPlayer(String name) {
        Integer reputation = playerReputation.get(name);
        return reputation == null ? 0 : reputation;
    }

    /** Changes the player's reputation by the amount, kept within -30..10; gives the new value. */
    public int setReputationForPlayer(String name, int change) {
        int reputation = Math.max(-30, Math.min(10, getReputationForPlayer(name) + change));
        playerReputation.put(name, reputation);
        return reputation;
    }

    /** The player of the world closest to the entity whose reputation here is -15 or worse, or null. */
    public EntityPlayer func_82685_c(EntityLivingBase from) {
        EntityPlayer nearest = null;
        double best = Double.MAX_VALUE;
        for (EntityPlayer player : worldObj.playerEntities) {
            double d = player.getDistanceSqToEntity(from);
            if (getReputationForPlayer(player.getCommandSenderName()) <= -15 && d <= best) {
                best = d;
                nearest = player;
            }
        }
        return nearest;
    }
}
