package fgm;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * An NPC that fights (TargetSelector picks its targets): how it fights (range, whether it sees the
 * invisible, speed, damage), how it moves (team-bound, range-limited, its way of moving and path),
 * its role and kind, the task it runs, its companion link, whom it treats as hostile, its team and
 * what it rides.
 */
public class Agent extends EntityCreature {
    public final CombatSettings combatSettings = new CombatSettings();
    public final Behavior behavior = new Behavior();
    public final RoleSettings roleSettings = new RoleSettings();
    public final AllyRules allyRules = new AllyRules();
    public final Mount mount = new Mount();
    public Object currentTask;
    public Object companion;
    private final Team team = new Team();
    private boolean sleeping;
    private boolean inactive;

    public Agent(World world) {
        super(world);
    }

    public Team getTeam() {
        return team;
    }

    public double distanceTo(Entity entity) {
        return getDistanceToEntity(entity);
    }

    public double squaredDistanceTo(Entity entity) {
        return getDistanceSqToEntity(entity);
    }

    public boolean isSleeping() {
        return sleeping;
    }

    public void setSleeping(boolean sleeping) {
        this.sleeping = sleeping;
    }

    public boolean isInactive() {
        return inactive;
    }

    public void setInactive(boolean inactive) {
        this.inactive = inactive;
    }

    public double getX() {
        return posX;
    }

    public double getY() {
        return posY;
    }

    public double getZ() {
        return posZ;
    }

    /** Whether the other goes for this agent, or last hurt it. */
    public boolean isThreat(EntityLivingBase other) {
        return other.getAttackTarget() == this || getAITarget() == other;
    }

    /** How the agent fights. */
    public static class CombatSettings {
        public int range = 16;
        public boolean attackInvisible;
        public float speed;
        public float damage;
    }

    /** How the agent moves: kept to its team, kept within its range, its way of moving and path. */
    public static class Behavior {
        public boolean restrictToTeam;
        public boolean limitRange;
        public MoveType moveType;
        public int wanderBonus;
        private final int[] pathPosition = new int[3];

        /** The point of its path it is at. */
        public int[] getPathPosition() {
            return pathPosition;
        }
    }

    /** The agent's role and kind, and whether it fights other agents. */
    public static class RoleSettings {
        public Role role;
        public Kind kind;
        public boolean targetAgents;
    }

    /** Whom the agent treats as hostile: players, other agents. */
    public static class AllyRules {
        public boolean hostileToPlayers = true;
        public boolean hostileToAgents;

        public boolean isHostile(EntityPlayer player) {
            return hostileToPlayers;
        }

        public boolean isHostileAgent(Agent agent) {
            return hostileToAgents;
        }
    }

    /** The entities on the agent's side. */
    public static class Team {
        public final Set<Entity> members = new HashSet<>();

        public boolean isAlly(Entity entity) {
            return members.contains(entity);
        }
    }

    /** What the agent rides, and who rides it. */
    public static class Mount {
        public Entity rider;

        public Entity getRider() {
            return rider;
        }
    }
}
