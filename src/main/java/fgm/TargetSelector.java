package fgm;

import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.potion.Potion;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.entity.passive.EntityAnimal;

/**
 * Best-target selector for an Agent.
 * Scans nearby entities, filters them with {@link #accept(Entity)}, scores each
 * accepted candidate and returns the highest-scoring one.
 */
public class TargetSelector implements TargetFilter {

    private Agent self;

    private long lastUpdate = 0;
    private EntityLivingBase bestTarget = null;
    private int searchRange = 20; // rescan interval (game time)
    private double bestScore = 0;

    public TargetSelector(Agent agent) {
        this.self = agent;
    }
    /** Filter: is this candidate a legal target for `self` under its current settings? */
    @Override
    public boolean accept(Entity candidateTarget) {
        // Requiring distance <= range here keeps the distance term in scoreTarget between 0 and
        // 20.
        if (candidateTarget.isEntityAlive() == true && candidateTarget != self && self.distanceTo(candidateTarget) <= self.combatSettings.range) {
            if (candidateTarget instanceof EntityLivingBase) {
                EntityLivingBase mob = (EntityLivingBase) candidateTarget;
                if (mob.getHealth() >= 1.0f) {
                    if (self.behavior.restrictToTeam) {
                        if (!self.getTeam().isAlly(candidateTarget)) return false;
                    }
                    if (self.combatSettings.attackInvisible == false && mob.isPotionActive(Potion.invisibility)) {
                        if (self.squaredDistanceTo(candidateTarget) < 9.0) return false;
                    }
                    if (self.isSleeping() == false && self.behavior.limitRange) {
                        int maxDistance = self.combatSettings.range * 2;
                        if (self.behavior.moveType == MoveType.Wandering) maxDistance += self.behavior.wanderBonus;
                        double dsq = candidateTarget.getDistanceSq(self.getX(), self.getY(), self.getZ());
                        if (self.behavior.moveType == MoveType.MovingPath) { // measure from the path position instead
                            int[] pos = self.behavior.getPathPosition();
                            dsq = candidateTarget.getDistanceSq(pos[0], pos[1], pos[2]);
                        }
                        // Squared values are compared, so no square root is taken. With range 10,
                        // maxDistance is 20 and any dsq above 400 is rejected.
                        if (dsq > maxDistance * maxDistance) return false;
                    }
                    // A Guard's currentTask is cast to GuardTask without a check. Guard and
                    // companion matches return true before the hostility rules below, but only
                    // after the range and visibility checks.
                    if (self.roleSettings.role == Role.Guard && ((GuardTask) self.currentTask).isGuarding(candidateTarget) == true) return true;
                    if (self.roleSettings.kind == Kind.Companion) {
                        CompanionLink link = (CompanionLink) self.companion;
                        if (link.mode == CompanionMode.GUARD && ((Guardable) link.owner).isGuarding(candidateTarget) == true) return true;
                    }
                    if (candidateTarget instanceof EntityPlayerMP) {
                        if (!self.allyRules.isHostile((EntityPlayer) candidateTarget)) return false;
                        if (SpawnerRules.enabled && self.roleSettings.role == Role.Spawner) {
                            return SpawnerRules.canTarget((EntityPlayerMP) candidateTarget, self);
                        }
                        return !((EntityPlayerMP) candidateTarget).capabilities.disableDamage;
                    }
                    if (candidateTarget instanceof Agent) {
                        if (((Agent) candidateTarget).isInactive()) return false;
                        if (self.roleSettings.targetAgents) return self.allyRules.isHostileAgent((Agent) candidateTarget);
                    }
                    return false;
                }
            }
        }
        return false;
    }
    /** Return the cached best target if still valid (a full rescan runs every `searchRange` game time). */
    public EntityLivingBase getBestTarget() {
        long now = self.worldObj.getTotalWorldTime();
        long dt = now - this.lastUpdate;
        // The comparison is strict, so with an interval of 20 a rescan happens once more than 20
        // game time has passed. lastUpdate starts at 0, so the first rescan waits until the game
        // time exceeds 20.
        if (dt > this.searchRange) {
            this.lastUpdate = now;
            return findBestTarget();
        }
        // already have a valid target
        if (bestTarget != null && accept(bestTarget)) {
            return bestTarget;
        }
        this.bestTarget = findBestTarget();
        return bestTarget;

    }
    /** Full bounding-box scan around `self`; returns the highest-scoring acceptable candidate. */
    private EntityLivingBase findBestTarget() {
        // Get all entities in range
        List<Entity> entities = self.worldObj.getEntitiesWithinAABBExcludingEntity(self, self.boundingBox.expand(
                self.combatSettings.range,
                self.combatSettings.range, self.combatSettings.range));

        EntityLivingBase best = null;
        double bestScore = 0;

        for (Entity candidate : entities) {
            if (accept(candidate)) {
                EntityLivingBase mob = (EntityLivingBase)candidate;
                double score = scoreTarget(mob);
                // The first accepted candidate is always taken, so the result is null only when
                // no candidate passes accept. The comparison is strict, so on a tie the one
                // listed first is kept.
                if(best == null || score > bestScore) {
                    bestScore = score;
                    best = mob;
                }
            }
        }

        // These fields change only on a full scan. getScore reports that scan, not any later
        // isBetter call.
        this.bestTarget = best;
        this.bestScore = bestScore;
        return best;
    }
    /** Combined score for one candidate (distance, health, equipment, effects, surroundings). */
    private double scoreTarget(EntityLivingBase candidate) {
        double score = 0;

        // Closer candidates score higher (up to 20)
        double distance = self.distanceTo(candidate);
        double range = self.combatSettings.range;

        // The distance term is (range - distance) / range * 20. With range 10 and distance 4 that
        // gives 6 / 10 * 20 = 12.
        score +=
            (range - distance) / range * 20 +                        // Distance
            distanceBonus(candidate) +                                // Health
            weaponScore(candidate) +                                  // Weapons
            armorScore(candidate) +                                   // Movement, target, effects
            allyScore(candidate);                                     // Surroundings

        if (self.isThreat(candidate)) {
            score += 5;
        }
        // Prefer keeping the current target
        if (candidate == self.getAttackTarget()) score += 8;

        return score;
    }
    /** Health factor: wounded targets get priority, tougher ones a small bonus. */
    private double distanceBonus(EntityLivingBase candidate) {
        double score = 0;

        // Low-health targets get priority
        float healthRatio = candidate.getHealth() / candidate.getMaxHealth();
        // At 5 of 20 health the ratio is 0.25, giving +15. At 10 of 20 it is 0.5, giving +8. The
        // max-health bonus below gives 2 for max health 40 and reaches its cap of 5 at 100.
        if (healthRatio < 0.3f) {
            score += 15; // High priority for targets below 30% health
        } else if (healthRatio < 0.6f) {
            score += 8; // Medium priority for 30-60% health
        }

        // Bonus from maximum health (capped at 5)
        score += Math.min(candidate.getMaxHealth() / 20.0f, 5.0);

        // Status effects
        if (candidate.isPotionActive(Potion.moveSlowdown) || candidate.isPotionActive(Potion.weakness)) {
            score -= 3; // Slightly lower priority if already debuffed
        }
        return score;
    }

    /** Score on what the candidate is wielding and wearing (players) or its combat settings (agents). */
    private double weaponScore(EntityLivingBase candidate) {
        double score = 0;

        if (candidate instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) candidate;

            ItemStack mainHand = player.getHeldItem();
            if (mainHand != null) {
                String itemName = mainHand.getDisplayName().toLowerCase();

                if (itemName.contains("sword")) {
                    score += 8;
                } else if (itemName.contains("bow") || itemName.contains("gun")) {
                    score += 12;
                } else if (itemName.contains("axe") || itemName.contains("pickaxe")) {
                    score += 5;
                }

                if (mainHand.isItemEnchanted()) score += 6;
            }

            int armorCount = 0;
            // Each filled slot adds 2 and each enchanted piece adds 2 more, so four enchanted
            // pieces add 16.
            for (int i = 0; i < 4; i++) {
                if (player.getCurrentArmor(i) != null) {
                    armorCount++;
                    if (player.getCurrentArmor(i).isItemEnchanted()) score += 2;
                }
            }
            score += armorCount * 2; // Higher priority for well-armored players

        } else if (candidate instanceof Agent) {
            Agent agent = (Agent) candidate;

            // mount is read without a null check.
            if (agent.mount.getRider() != null) {
                score += 10;
            }

            score += agent.combatSettings.speed * 0.5;
            score += agent.combatSettings.damage * 0.3;
        }

        return score;
    }
    /** Score on the candidate's target, movement, facing and active effects. */
    private double armorScore(EntityLivingBase candidate) {
        double score = 0;

        if (candidate instanceof EntityAnimal) {
            EntityAnimal animal = (EntityAnimal) candidate;

            if (animal.getAttackTarget() == self) {
                score += 20; // It is targeting us
            } else if (animal.getAttackTarget() != null) {
                score += 5; // It is targeting something else
            }
        }

        // Moving targets
        double velocity = Math.sqrt(candidate.motionX * candidate.motionX + candidate.motionZ * candidate.motionZ);
        if (velocity > 0.2) score += 3;

        // Players that are not facing along the line to self
        if (candidate instanceof EntityPlayer) {
            double facing = facingScore(candidate);
            // Because facingScore returns |cos| of the angle, a value below 0.5 means the
            // candidate faces 60 to 120 degrees away from the line to self.
            if (facing < 0.5) score += 6;
        }

        // Active effects
        if (candidate.isPotionActive(Potion.damageBoost) == true) {
            score += 8;
        }
        if (candidate.isPotionActive(Potion.moveSpeed) == true) {
            score += 4;
        }
        if (candidate.isPotionActive(Potion.invisibility) == true) {
            score += 10;
        }

        return score;
    }
    /** Score for matching entities near the candidate and for other agents already targeting it. */
    private double allyScore(EntityLivingBase candidate) {
        double score = 0;

        List<Entity> nearbyEntities = candidate.worldObj.getEntitiesWithinAABBExcludingEntity(candidate, candidate.boundingBox.expand(8.0, 4.0, 8.0));
        int allyCount = 0;
        for (Entity e : nearbyEntities) {
            if (e instanceof EntityLivingBase && e != self && isAllyOf((EntityLivingBase)e)) {
                allyCount++;
            }
        }
        score += allyCount * 4;

        // Other agents around self that already target the candidate
        List<Entity> ourEntities = self.worldObj.getEntitiesWithinAABB(Agent.class, self.boundingBox.expand(12.0, 6.0, 12.0));
        int threatCount = 0;
        for (Entity e : ourEntities) {
            if (e instanceof Agent && e != self) {
                Agent agent = (Agent)e;
                // Each non-hostile agent already targeting the candidate adds 3.
                if (!self.allyRules.isHostileAgent(agent) && agent.getAttackTarget() == candidate) {
                    threatCount++;
                }
            }
        }
        if (threatCount > 0) {
            score += threatCount * 3;
        }

        return score;
    }
    /** How closely the candidate's facing lines up with the direction from it to self (0..1). */
    private double facingScore(EntityLivingBase candidate) {
        double dx = self.posX - candidate.posX;
        double dz = self.posZ - candidate.posZ;
        double len = Math.sqrt(dx * dx + dz * dz);

        // This avoids dividing by a near-zero length. Returning 0 counts as facing sideways, so
        // armorScore adds its +6 in this case.
        if (len < 0.1) return 0; // Same position

        // Normalize
        dx /= len;
        dz /= len;

        double yaw = candidate.rotationYaw;
        // With this convention, yaw 0 faces +Z and yaw 90 faces -X.
        double forwardX = -Math.sin(Math.toRadians(yaw));
        double forwardZ = Math.cos(Math.toRadians(yaw));

        double dot = dx * forwardX + dz * forwardZ;
        return Math.abs(dot); // 1.0 = along the line (toward or away), 0.0 = to the side
    }
    /** Checks the entity against self's ally rules; only players and agents can match. */
    private boolean isAllyOf(EntityLivingBase other) {
        if (other instanceof EntityPlayer) return self.allyRules.isHostile((EntityPlayer)other);
        if (other instanceof Agent)  return self.allyRules.isHostileAgent((Agent)other);
        return false;
    }
    /** Best score found on the last `findBestTarget()` pass. */
    public double getScore() {
        return this.bestScore;
    }
    public boolean isBetter(EntityLivingBase target1, EntityLivingBase target2) {
        // With no current target, any candidate is better. With no new candidate, the current one
        // is kept.
        if (target1 == null) return true;
        if (target2 == null) return false;

        double score1 = scoreTarget(target1);

        // Both scores are computed fresh here, so they can differ from the cached bestScore.
        return scoreTarget(target2) > score1 + 10; // Must be 10 points better to switch
    }
}
