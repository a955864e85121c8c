/*
 * Moves a creature partway toward its attack target when that target is farther than maxDistance.
 * shouldExecute finds a path to the target, takes the node about halfway along the first
 * maxDistance nodes, and picks a random nearby block that lies closer to the target than that
 * node. It stores the chosen block in targetX/Y/Z and the target in target. startExecuting and
 * resetTask rely on those fields, so they work only after shouldExecute has returned true. The
 * task keeps running while navigation lasts, the target lives and the target is still out of
 * range.
 */
package gui;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.pathfinding.PathPoint;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;

public class FollowTargetTask
  extends EntityAIBase
{
  private EntityCreature owner;
  private EntityLivingBase target;
  private double targetX;
  private double targetY;
  private double targetZ;
  private int pointX;
  private int pointY;
  private int pointZ;
  private double speed;
  private float maxDistance;
  
  public FollowTargetTask(EntityCreature owner, double speed, float maxDistance)
  {
    this.owner = owner;
    this.speed = speed;
    this.maxDistance = maxDistance;
    // Adds the move and look flags so this task cannot run at the same time as tasks that claim
    // either one.
    setMutexBits(EntityMoveFlag.MOVE + EntityMoveFlag.LOOK);
  }
  
  @Override
  public boolean shouldExecute()
  {
    this.target = this.owner.getAttackTarget();
    if (this.target == null) {
      return false;
    }
    // Compares squared distances, so no square root is needed; with maxDistance 8, a target closer
    // than 64 squared units (8 blocks) does not trigger the task.
    if (this.target.getDistanceSqToEntity(this.owner) < this.maxDistance * this.maxDistance) {
      return false;
    }
    PathEntity path = this.owner.getNavigator().getPathToEntityLiving(this.target);
    // Paths with fewer nodes than maxDistance, and a null path when there is no route, keep the
    // task from starting.
    if ((path != null) && (path.getCurrentPathLength() >= this.maxDistance))
    {
      // Aim at a position around the middle of the path to the target
      PathPoint point = path.getPathPointFromIndex(MathHelper.floor_double(this.maxDistance / 2.0D));
      // With maxDistance 10 the index is floor(5.0) = 5, the sixth node; the length check above
      // keeps this index inside the path.
      this.pointX = point.xCoord;
      this.pointY = point.yCoord;
      this.pointZ = point.zCoord;
      // Random block within (int)maxDistance horizontally and 3 vertically, biased toward the path
      // node; the result can be null.
      Vec3 pp = RandomPositionGenerator.findRandomTargetBlockTowards(this.owner, (int)this.maxDistance, 3, Vec3.createVectorHelper(this.pointX, this.pointY, this.pointZ));
      // Only move there if it is closer to the target than the path node
      if ((pp != null) && (this.target.getDistance(pp.xCoord, pp.yCoord, pp.zCoord) < this.target.getDistance(this.pointX, this.pointY, this.pointZ)))
      {
        // startExecuting reads these fields.
        this.targetX = pp.xCoord;
        this.targetY = pp.yCoord;
        this.targetZ = pp.zCoord;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public boolean continueExecuting()
  {
    // Ends when navigation finishes or fails, the target dies, or the target comes within
    // maxDistance.
    return (!this.owner.getNavigator().noPath()) && (this.target.isEntityAlive()) && (this.target.getDistanceSqToEntity(this.owner) > this.maxDistance * this.maxDistance);
  }
  
  @Override
  public void startExecuting()
  {
    // The result is ignored; if no path is made, continueExecuting sees noPath and stops the task.
    this.owner.getNavigator().tryMoveToXYZ(this.targetX, this.targetY, this.targetZ, this.speed);
  }
  
  @Override
  public void resetTask()
  {
    // Reuses the target stored by shouldExecute and turns the head toward it by at most 30 degrees
    // of yaw and pitch per update.
    this.owner.getLookHelper().setLookPositionWithEntity(this.target, 30.0F, 30.0F);
  }
}
