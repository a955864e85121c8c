package fgm;

import net.minecraft.entity.player.EntityPlayerMP;

/**
 * The rules for agents of the spawner role: when on, such an agent targets only players that can
 * be hurt and are within its range.
 */
public final class SpawnerRules {
    public static boolean enabled;

    private SpawnerRules() {
    }

    public static boolean canTarget(EntityPlayerMP player, Agent agent) {
        return !player.capabilities.disableDamage && agent.distanceTo(player) <= agent.combatSettings.range;
    }
}
