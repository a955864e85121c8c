/*
 * Moves a mob toward a nearby standing spot that blocks hide from its attack target, used when
 * that target is at or beyond a set range and in sight. canStart finds the spot and stores it in
 * the target coordinates. start sends the navigator there, updateTask keeps the mob looking at the
 * target, and shouldContinue decides whether the goal keeps running. A shared cooldown spaces out
 * searches: resetTask or a failed search sets it to 60, and canStart counts it down.
 */
package gui;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;

public class SearchGoal
extends BaseGoal {
    
    private EntityLiving owner;
    private EntityLivingBase target;
    private double targetX;
    private double targetY;
    private double targetZ;
    private double speed;
    /**
     * Kept squared so it compares directly with squared entity distances; a range of 4 gives 16.
     */
    private double rangeSq;
    /**
     * Number of canStart calls that must return false before another search is allowed.
     */
    private int cooldown = 0;
    private World world;
    private int maxDistance;
    private boolean canJump;
    
    public SearchGoal(EntityLiving owner, 
            double speed, double range, boolean canJump) {
        this.owner = owner;
        this.speed = speed;
        world = owner.worldObj;
        rangeSq = range * range;
        this.canJump = canJump;
        setMutexBits(EntityMoveFlag.MOVE + EntityMoveFlag.LOOK);
    }
    
    @Override
    public boolean canStart() {
        target = owner.getAttackTarget();
        if (target == null) {
            return false;
        }
        if (target.getDistanceSqToEntity(owner) >= rangeSq && 
        owner.canEntityBeSeen((Entity) target)) {
            // The cooldown only ticks down here, so it pauses while the target is near or out of
            // sight.
            if (cooldown > 0) {
                --cooldown;
                return false;
            }
            Vec3 node = findTarget();
            if (node == null) {
                return false;
            }
            targetX = node.xCoord;
            targetY = node.yCoord;
            targetZ = node.zCoord;
            return true;
        }
        return false;
    }

    @Override
    public boolean shouldContinue() {
        // far is 1 only when the target is strictly beyond range, while canStart also accepts a
        // distance exactly equal to it.
        int far = target.getDistanceSqToEntity(owner) > 
        rangeSq ? 1 : 0;
        boolean visible = owner.canEntityBeSeen((Entity) target);
        // A close, visible target stops the goal even mid-path; an unseen target keeps it going
        // while still far or while the move helper is updating.
        return !owner.getNavigator().noPath() && far != 0 || 
        !visible && (far != 0 || owner.getMoveHelper().isUpdating());
    }

    @Override
    public void start() {
        owner.getNavigator().tryMoveToXYZ(targetX, 
        targetY, targetZ, speed);
    }

    @Override
    public void resetTask() {
        owner.getNavigator().clearPathEntity();
        // Restores the remembered target if the owner's attack target was cleared while the goal
        // ran.
        if (owner.getAttackTarget() == null && target != null) {
            owner.setAttackTarget(target);
        }
        // Getting within range delays the next search by 60 canStart calls.
        if (target.getDistanceSqToEntity(owner) < 
        rangeSq) {
            cooldown = 60;
        }
    }

    @Override
    public void updateTask() {
        owner.getLookHelper().setLookPositionWithEntity(target, 30.0F, 30.0F);
    }
    
    // Scans growing squares around the owner for a solid block with two free blocks above it
    private Vec3 findTarget() {
        owner.getRNG();
        Vec3 result = null;
        // Each radius r scans a (2r+1) by (2r+1) square at five heights, re-scanning the smaller
        // squares, and returns at the first radius with any match; r=1 checks 45 cells.
        for (int r = 1; r <= 8; r++) {
            for (int i = -2; i <= 2; ++i) {
                for (int j = -r; j <= r; ++j) {
                    for (int k = -r; k <= r; ++k) {
                        double x = MathHelper.floor_double(owner.posX + j) + 0.5;
                        double y = MathHelper.floor_double(owner.boundingBox.minY + i);
                        double z = MathHelper.floor_double(owner.posZ + k) + 0.5;
                        // A candidate needs a solid block with non-solid blocks at the next two
                        // heights above it.
                        if (world.getBlock(MathHelper.floor_double(x), (int)y, MathHelper.floor_double(z)).getMaterial().isSolid() &&
                        !world.getBlock(MathHelper.floor_double(x), (int)y + 1, MathHelper.floor_double(z)).getMaterial().isSolid() && 
                        !world.getBlock(MathHelper.floor_double(x), (int)y + 2, MathHelper.floor_double(z)).getMaterial().isSolid()) {
                            Vec3 from = Vec3.createVectorHelper(target.posX, 
                            target.posY + target.height, target.posZ);
                            Vec3 to = Vec3.createVectorHelper(x, y + owner.height, z);
                            // A non-null ray hit means a block lies between the target's head
                            // height and the owner's head at the candidate. The candidate must
                            // also differ from the last stored goal on every axis, and later
                            // matches overwrite earlier ones.
                            if (world.rayTraceBlocks(from, to) != null &&  
                            targetX != x && targetY != y && targetZ != z) {
                                result = Vec3.createVectorHelper(x, y, z);
                            }
                        }
                    }
                }
            }
            if (result != null) return result;
        }
        // A failed search also sets the cooldown, so canStart waits before scanning again.
        cooldown = 60;
        return null;
    }
}
