/*
 * Steers a mob that has an attack target so that it keeps away from the target, picking walk spots
 * where a block ray trace between the spot and the target's eyes hits something. canUse decides
 * whether to run, from the target's distance and from whether it can be seen. Each tick,
 * updateTimers refreshes the last-seen position, the movement prediction and the flank state. When
 * the navigator has no path, or a flee was requested, chooseDestination picks a mode: circle the
 * last-seen point, intercept ahead of the target, hold the preferred distance, or take any covered
 * spot nearby. The mode flags are shared fields that start and stop set and reset.
 */
package gui;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;

/**
 * Keeps the mob at a chosen distance from its target, preferring spots that
 * have a block between it and the target. It flanks, searches the last known
 * position once the target is lost, and backs off when it is being watched.
 */
public class WanderGoal extends AbstractLevelHolder {
    private EntityLiving mob;
    private EntityLivingBase target;
    // spot the navigation is currently heading to
    private Vec3 destination;
    private double maxDistanceSq;
    private boolean repathRequested;
    private World world;
    private int fleeCooldown;
    private int retryDelay = 0;
    private Vec3 previousTargetPos;
    private Vec3 predictedTargetPos;
    private Vec3 targetStep;
    private int engageTicks = 0;
    private boolean started = false;
    private int flankTicks = 0;
    private boolean flanking = false;
    private double preferredDistance = 8.0;
    private int unseenTicks = 0;
    private Vec3 lastSeenPos;
    private int searchTicks = 0;
    private boolean searching = false;
    private int totalTicks = 0;
    private double speedModifier = 0.0;
    private boolean fleeing = false;
    private int lookAroundTicks = 0;

    /**
     * Radius 16 gives maxDistanceSq 256 and preferredDistance 9.6. previousTargetPos starts at the
     * origin, so the first prediction measures the target's step from there.
     */
    public WanderGoal(EntityLiving mob, double radius) {
        this.mob = mob;
        this.world = mob.worldObj;
        this.maxDistanceSq = radius * radius;
        this.repathRequested = false;
        this.fleeCooldown = 0;
        setMutexBits(EntityMoveFlag.MOVE + EntityMoveFlag.LOOK);
        this.previousTargetPos = Vec3.createVectorHelper(0.0, 0.0, 0.0);
        this.lastSeenPos = null;
        this.preferredDistance = radius * 0.6;
    }

    /**
     * Runs if the target is farther than the radius, or a search is under way, or the target is
     * out of sight after having been seen once. Each call made during a retry delay uses up one of
     * its counts.
     */
    @Override
    public boolean canUse() {
        this.target = this.mob.getAttackTarget();
        if (this.target == null) {
            return false;
        }
        if (this.retryDelay > 0) {
            // still waiting after no spot was found
            this.retryDelay--;
            return false;
        }
        // searching is folded in so that a search started earlier keeps the goal running, even
        // when the target is back within range.
        boolean tooFar = this.target.getDistanceSqToEntity(this.mob) > this.maxDistanceSq
                || this.searching;
        if (!this.mob.canEntityBeSeen(this.target) && this.lastSeenPos != null) {
            // target out of sight, go looking for it
            this.searching = true;
            return true;
        }
        return tooFar;
    }

    /**
     * Gives back the attack target if something cleared it while the goal ran. Clears the MobPath
     * stuck flag that start set, and resets every mode flag and counter except searchTicks and
     * fleeCooldown.
     */
    @Override
    public void stop() {
        this.mob.getNavigator().clearPathEntity();
        if (this.mob.getAttackTarget() == null && this.target != null) {
            this.mob.setAttackTarget(this.target);
        }
        if (MobPath.of(this.mob) != null) {
            MobPath.of(this.mob).setStuck(false);
        }
        this.started = false;
        this.flanking = false;
        this.searching = false;
        this.fleeing = false;
        this.engageTicks = 0;
        this.flankTicks = 0;
        this.totalTicks = 0;
    }

    /**
     * Takes a prediction at once, so targetStep and predictedTargetPos exist before the first tick
     * asks for them.
     */
    @Override
    public void start() {
        if (MobPath.of(this.mob) != null) {
            MobPath.of(this.mob).setStuck(true);
        }
        this.started = true;
        this.engageTicks = 0;
        this.updatePrediction();
    }

    /**
     * The look target is set before moving. A flee request raised at the end of this tick forces a
     * new path on the next tick.
     */
    @Override
    public void tick() {
        this.updateTimers();

        if (this.shouldWatchTarget()) {
            this.mob.getLookHelper().setLookPositionWithEntity(this.target, 30.0F, 30.0F);
        } else {
            this.lookAround();
        }

        // repathRequested makes the mob repath even with a live path. That is how a flee takes
        // effect before the current path ends.
        if (this.mob.getNavigator().noPath() || this.repathRequested) {
            Vec3 candidate = this.chooseDestination();
            if (candidate != null) {
                this.destination = candidate;
                double speedModifier = this.getSpeedModifier();
                this.mob.getNavigator().tryMoveToXYZ(this.destination.xCoord, this.destination.yCoord, this.destination.zCoord,
                        speedModifier);
                this.repathRequested = false;
            } else {
                // No spot found: canUse now refuses for its next 100 calls.
                this.retryDelay = 100;
            }
        }

        if (this.fleeCooldown > 0) {
            this.fleeCooldown--;
        }

        if (this.shouldFlee() && this.fleeCooldown == 0) {
            this.repathRequested = true;
            this.fleeCooldown = 40 + this.mob.getRNG().nextInt(40);
            this.fleeing = true;
        }
    }

    /**
     * Does nothing until canUse has stored a target. lookAroundTicks counts here, so lookAround
     * glances every 40 ticks.
     */
    private void updateTimers() {
        if (this.target == null) {
            return;
        }

        this.updatePrediction();

        this.engageTicks++;
        this.totalTicks++;
        this.lookAroundTicks++;

        // remember where the target was last seen
        if (this.mob.canEntityBeSeen(this.target)) {
            this.lastSeenPos = Vec3.createVectorHelper(this.target.posX, this.target.posY, this.target.posZ);
            this.unseenTicks = 0;
            this.searching = false;
        } else {
            this.unseenTicks++;
            // Searching starts after more than 100 unseen ticks in a row, even when canUse did not
            // already start it.
            if (this.unseenTicks > 100) {
                this.searching = true;
            }
        }

        // after a while of fighting sometimes try to flank
        if (this.engageTicks > 200 && !this.flanking && this.mob.getRNG().nextFloat() < 0.3F) {
            this.flanking = true;
            this.flankTicks = 0;
        }

        // A flank lasts about 151 ticks. Resetting engageTicks means another 200 ticks must pass
        // before the next roll.
        if (this.flanking && this.flankTicks > 150) {
            this.flanking = false;
            this.engageTicks = 0;
        }

        this.flankTicks++;
    }

    /**
     * Per-call step example: the target moved dx 0.2, dz 0 since the last call. With a lead drawn
     * from 5 to 10, the predicted point lies 1 to 2 blocks further along x, at the current height.
     */
    private void updatePrediction() {
        if (this.target == null) {
            return;
        }

        Vec3 current = Vec3.createVectorHelper(this.target.posX, this.target.posY, this.target.posZ);
        if (this.previousTargetPos != null) {
            // extrapolate the target's movement a few steps ahead
            double dx = current.xCoord - this.previousTargetPos.xCoord;
            double dz = current.zCoord - this.previousTargetPos.zCoord;
            this.targetStep = Vec3.createVectorHelper(dx, 0.0, dz);
            double lead = 5.0 + this.mob.getRNG().nextDouble() * 5.0;
            double predictedX = current.xCoord + dx * lead;
            double predictedZ = current.zCoord + dz * lead;
            this.predictedTargetPos = Vec3.createVectorHelper(predictedX, current.yCoord, predictedZ);
        } else {
            this.predictedTargetPos = current;
        }

        this.previousTargetPos = current;
    }

    /**
     * The order gives the priority: search beats flank, flank beats holding distance, and holding
     * distance is skipped once fleeing has been set. Everything else falls back to a grid scan for
     * cover.
     */
    private Vec3 chooseDestination() {
        if (this.target == null) {
            return null;
        }

        if (this.searching && this.lastSeenPos != null) {
            return this.searchAroundLastSeen();
        }

        if (this.flanking) {
            return this.interceptPredicted();
        }

        if (!this.fleeing && this.mob.canEntityBeSeen(this.target)) {
            return this.keepPreferredDistance();
        }

        return this.findAnyCoverSpot();
    }

    /**
     * The angle moves 0.1 rad per call, so about 63 calls make a full circle. The radius is drawn
     * again each call, from 3 to 7 blocks. searchTicks is never reset, so later searches resume at
     * the angle where the last one ended.
     */
    private Vec3 searchAroundLastSeen() {
        // walk a circle around the last known position
        if (this.lastSeenPos == null) {
            return null;
        }

        double angle = this.searchTicks * 0.1 % (Math.PI * 2.0);
        double radius = 3.0 + this.mob.getRNG().nextDouble() * 4.0;
        double tx = this.lastSeenPos.xCoord + Math.cos(angle) * radius;
        double tz = this.lastSeenPos.zCoord + Math.sin(angle) * radius;

        this.searchTicks++;
        return this.findCoverNear(tx, this.lastSeenPos.yCoord, tz);
    }

    /**
     * Heading points from the target toward its predicted spot, with a jitter of ±0.25 rad. The
     * chosen point lies 0.8 × preferredDistance beyond the predicted spot, ahead of the target.
     */
    private Vec3 interceptPredicted() {
        if (this.predictedTargetPos == null) {
            return null;
        }

        // move ahead of where the target is heading
        double dist = this.preferredDistance * 0.8;
        double heading = Math.atan2(this.predictedTargetPos.zCoord - this.target.posZ,
                this.predictedTargetPos.xCoord - this.target.posX)
                + (this.mob.getRNG().nextDouble() - 0.5) * 0.5;
        double tx = this.predictedTargetPos.xCoord + Math.cos(heading) * dist;
        double tz = this.predictedTargetPos.zCoord + Math.sin(heading) * dist;

        return this.findCoverNear(tx, this.predictedTargetPos.yCoord, tz);
    }

    /**
     * Widens the scan from radius 1 to 8 and takes the first radius that yields a spot. Radius 8
     * scans 17 × 17 columns at 5 heights, 1445 cells.
     */
    private Vec3 findAnyCoverSpot() {
        for (int r = 1; r <= 8; r++) {
            Vec3 candidate = this.findCoverSpot(r, false);
            if (candidate != null) {
                return candidate;
            }
        }
        return null;
    }

    /**
     * With preferredDistance 9.6, the mob backs off below 6.72 blocks, closes in above 12.48 and
     * strafes in between. If the backing-off or closing-in scans find nothing, the result is null
     * and tick sets the retry delay.
     */
    private Vec3 keepPreferredDistance() {
        double dist = this.mob.getDistanceToEntity(this.target);

        if (dist < this.preferredDistance * 0.7) {
            // too close, push outward
            double currentDistSq = this.target.getDistanceSqToEntity(this.mob);
            for (int r = 3; r <= 6; r++) {
                Vec3 candidate = this.findCoverSpot(r, false);
                // Only spots strictly farther from the target than the mob is now count as backing
                // off.
                if (candidate != null
                        && this.target.getDistanceSq(candidate.xCoord, candidate.yCoord, candidate.zCoord) > currentDistSq) {
                    return candidate;
                }
            }
        } else if (dist > this.preferredDistance * 1.3) {
            // too far, pull back in
            for (int r = 8; r >= 1; r--) {
                Vec3 candidate = this.findCoverSpot(r, true);
                if (candidate != null) {
                    return candidate;
                }
            }
        } else {
            return this.strafe();
        }

        return null;
    }

    /**
     * Returns null before any step has been recorded. A target moving less than 0.1 on both axes
     * counts as standing still, and the mob orbits it instead.
     */
    private Vec3 strafe() {
        if (this.target != null && this.targetStep != null) {
            double dx = this.targetStep.xCoord;
            double dz = this.targetStep.zCoord;

            if (Math.abs(dx) < 0.1 && Math.abs(dz) < 0.1) {
                return this.orbitTarget();
            }

            // move sideways to the target's direction of travel
            double angle = Math.atan2(dz, dx)
                    + (Math.PI / 2.0) * (this.mob.getRNG().nextBoolean() ? 1 : -1);
            double preferredDistance = this.preferredDistance;
            double tx = this.target.posX + Math.cos(angle) * preferredDistance;
            double tz = this.target.posZ + Math.sin(angle) * preferredDistance;

            return this.findCoverNear(tx, this.target.posY, tz);
        }
        return null;
    }

    /**
     * Advances 0.05 rad per engage tick, so one orbit takes about 126 ticks, at preferredDistance
     * from the target.
     */
    private Vec3 orbitTarget() {
        double angle = this.engageTicks * 0.05 % (Math.PI * 2.0);
        double preferredDistance = this.preferredDistance;
        double tx = this.target.posX + Math.cos(angle) * preferredDistance;
        double tz = this.target.posZ + Math.sin(angle) * preferredDistance;
        return this.findCoverNear(tx, this.target.posY, tz);
    }

    /**
     * Tests from the candidate at the mob's eye height. If the line to the target is open, it
     * tries four random points within ±2 blocks. If none is blocked, it still returns the original
     * point, so the result is never null.
     */
    private Vec3 findCoverNear(double x, double y, double z) {
        Vec3 from = Vec3.createVectorHelper(x, y + this.mob.getEyeHeight(), z);
        Vec3 targetEyes = Vec3.createVectorHelper(this.target.posX, this.target.posY + this.target.getEyeHeight(),
                this.target.posZ);

        MovingObjectPosition hit = this.world.rayTraceBlocks(from, targetEyes);
        if (hit != null && hit.typeOfHit == MovingObjectPosition.MovingObjectType.BLOCK) {
            return Vec3.createVectorHelper(x, y, z);
        }

        // try a few spots nearby that are hidden from the target
        for (int i = 0; i < 4; i++) {
            double sx = x + (this.mob.getRNG().nextDouble() - 0.5) * 4.0;
            double sz = z + (this.mob.getRNG().nextDouble() - 0.5) * 4.0;
            Vec3 sample = Vec3.createVectorHelper(sx, y + this.mob.getEyeHeight(), sz);
            MovingObjectPosition sampleHit = this.world.rayTraceBlocks(sample, targetEyes);
            if (sampleHit != null && sampleHit.typeOfHit == MovingObjectPosition.MovingObjectType.BLOCK) {
                return Vec3.createVectorHelper(sx, y, sz);
            }
        }

        return Vec3.createVectorHelper(x, y, z);
    }

    /**
     * A spot needs a solid block with two non-solid blocks above it, and the returned y is that
     * solid block's own y. The destination is skipped, so a repath cannot return the same spot.
     * Without closest, the last valid cell in scan order wins, not the nearest.
     */
    private Vec3 findCoverSpot(int radius, boolean closest) {
        // scan a small grid around the mob for standable spots hidden from the target
        Vec3 best = null;
        // Starts from the mob's own squared distance to the target, so closest mode never accepts
        // a spot farther away than the mob now is.
        double bestDistSq = this.target.getDistanceSqToEntity(this.mob);
        double currentX = 0.0;
        double currentY = 0.0;
        double currentZ = 0.0;
        if (this.destination != null) {
            currentX = this.destination.xCoord;
            currentY = this.destination.yCoord;
            currentZ = this.destination.zCoord;
        }

        for (int yOff = -2; yOff <= 2; yOff++) {
            for (int x = -radius; x <= radius; x++) {
                for (int z = -radius; z <= radius; z++) {
                    double tx = MathUtil.floor(this.mob.posX + x) + 0.5;
                    double ty = MathUtil.floor(this.mob.boundingBox.minY + yOff);
                    double tz = MathUtil.floor(this.mob.posZ + z) + 0.5;

                    if (this.world.getBlock((int) MathUtil.floor(tx), (int) ty, (int) MathUtil.floor(tz)).getMaterial().isSolid()
                            && !this.world.getBlock((int) MathUtil.floor(tx), (int) ty + 1, (int) MathUtil.floor(tz)).getMaterial().isSolid()
                            && !this.world.getBlock((int) MathUtil.floor(tx), (int) ty + 2, (int) MathUtil.floor(tz)).getMaterial().isSolid()) {
                        Vec3 targetEyes = Vec3.createVectorHelper(this.target.posX,
                                this.target.posY + this.target.getEyeHeight(), this.target.posZ);
                        Vec3 spotEyes = Vec3.createVectorHelper(tx, ty + this.mob.getEyeHeight(), tz);

                        // Any block hit on the line from the target's eyes to the spot counts as
                        // cover here, without checking the hit type as the other traces do.
                        if (this.world.rayTraceBlocks(targetEyes, spotEyes) != null
                                && (!closest || this.target.getDistanceSq(tx, ty, tz) <= bestDistSq)
                                && (tx != currentX || ty != currentY || tz != currentZ)) {
                            best = Vec3.createVectorHelper(tx, ty, tz);
                            if (closest) {
                                bestDistSq = this.target.getDistanceSq(tx, ty, tz);
                            }
                        }
                    }
                }
            }
        }

        return best;
    }

    /**
     * The mob turns its gaze from the target only while the target is facing it and no block
     * stands between them.
     */
    private boolean shouldWatchTarget() {
        return !this.isTargetLookingAtMe() || this.hasCover();
    }

    private void lookAround() {
        // glance at a random point every so often
        if (this.lookAroundTicks % 40 == 0) {
            double angle = this.mob.getRNG().nextDouble() * Math.PI * 2.0;
            double radius = 10.0;
            double x = this.mob.posX + Math.cos(angle) * radius;
            double z = this.mob.posZ + Math.sin(angle) * radius;
            this.mob.getLookHelper().setLookPosition(x, this.mob.posY + this.mob.getEyeHeight(), z, 10.0F, 10.0F);
        }
    }

    /**
     * The dot product above 0.7 means the mob lies within about 45.6 degrees of the target's look
     * direction, measured to the mob's feet.
     */
    private boolean isTargetLookingAtMe() {
        if (this.target == null) {
            return false;
        }
        return this.target.getLook(1.0F).normalize().dotProduct(Vec3.createVectorHelper(
                this.mob.posX - this.target.posX,
                this.mob.posY - this.target.posY,
                this.mob.posZ - this.target.posZ).normalize()) > 0.7;
    }

    /**
     * Eye to eye, only a block hit counts as cover.
     */
    private boolean hasCover() {
        if (this.target == null) {
            return false;
        }
        Vec3 eyes = Vec3.createVectorHelper(this.mob.posX, this.mob.posY + this.mob.getEyeHeight(), this.mob.posZ);
        Vec3 targetEyes = Vec3.createVectorHelper(this.target.posX, this.target.posY + this.target.getEyeHeight(),
                this.target.posZ);
        MovingObjectPosition hit = this.world.rayTraceBlocks(eyes, targetEyes);
        return hit != null && hit.typeOfHit == MovingObjectPosition.MovingObjectType.BLOCK;
    }

    /**
     * Checked in order: flanking 1.2, fleeing 0.6, otherwise 0.8 once started. fleeing stays set
     * until stop, so after one flee every later move runs at 0.6 unless the mob is flanking.
     */
    private double getSpeedModifier() {
        double speed = 1.0;
        if (this.flanking) {
            speed *= 1.2;
        } else if (this.fleeing) {
            speed *= 0.6;
        } else if (this.started) {
            speed *= 0.8;
        }
        return speed;
    }

    /**
     * Aims at the mob's middle from the target's eyes. A dot product below 0.6, outside about 53
     * degrees, counts as out of view.
     */
    private boolean isOutOfTargetView() {
        Vec3 look = this.target.getLook(1.0F).normalize();
        Vec3 toMob = Vec3.createVectorHelper(this.mob.posX - this.target.posX,
                this.mob.boundingBox.minY + this.mob.height / 2.0F
                        - (this.target.posY + this.target.getEyeHeight()),
                this.mob.posZ - this.target.posZ);
        toMob.lengthVector();
        return look.dotProduct(toMob.normalize()) < 0.6;
    }

    /**
     * Being inside the target's wider view cone while in sight is enough by itself. Otherwise the
     * target must be looking straight at the mob, and the mob must also be within 3 blocks or
     * visible without cover.
     */
    private boolean shouldFlee() {
        boolean seenByTarget = !this.isOutOfTargetView() && this.mob.canEntityBeSeen(this.target);
        boolean watched = this.isTargetLookingAtMe();
        boolean near = this.mob.getDistanceToEntity(this.target) < 3.0;
        boolean exposed = !this.hasCover() && this.mob.canEntityBeSeen(this.target);
        return seenByTarget || watched && (near || exposed);
    }
}
