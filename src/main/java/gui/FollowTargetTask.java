package gui;

import net.minecraft.entity.ai.EntityAIBase;

public class FollowTargetTask
  extends EntityAIBase
{
  private EntityRef owner;
  private TargetEntity target;
  private double targetX;
  private double targetY;
  private double targetZ;
  private int pointX;
  private int pointY;
  private int pointZ;
  private double speed;
  private float maxDistance;
  
  public FollowTargetTask(EntityRef owner, double speed, float maxDistance)
  {
    this.owner = owner;
    this.speed = speed;
    this.maxDistance = maxDistance;
    // Claims both the move and look slots, so this task never runs alongside another task holding
    // either.
    setMutexBits(EntityMoveFlag.MOVE + EntityMoveFlag.LOOK);
  }
  
  @Override
  public boolean shouldExecute()
  {
    this.target = this.owner.getTarget();
    if (this.target == null) {
      return false;
    }
    // Compares squared distances to avoid a square root; a target already closer than maxDistance
    // needs no following.
    if (this.target.getDistanceSq(this.owner) < this.maxDistance * this.maxDistance) {
      return false;
    }
    TargetPath path = this.owner.getNavigator().getPathTo(this.target);
    // The path needs at least maxDistance points. With maxDistance 10 it needs 10 points, and the
    // node at index 5 is chosen.
    if ((path != null) && (path.getPathPointCount() >= this.maxDistance))
    {
      // Aim at a position around the middle of the path to the target
      PathNode point = path.getPathPointAt(MathUtil.floor(this.maxDistance / 2.0D));
      this.pointX = point.x;
      this.pointY = point.y;
      this.pointZ = point.z;
      PathPoint pp = PathHelper.createPath(this.owner, (int)this.maxDistance, 3, PathPoint.getPosition(this.pointX, this.pointY, this.pointZ));
      // Only move there if it is closer to the target than the path node
      if ((pp != null) && (this.target.getDistance(pp.x, pp.y, pp.z) < this.target.getDistance(this.pointX, this.pointY, this.pointZ)))
      {
        this.targetX = pp.x;
        this.targetY = pp.y;
        this.targetZ = pp.z;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public boolean continueExecuting()
  {
    // Stops once the target is within maxDistance. At exactly maxDistance, shouldExecute may start
    // the task but this returns false.
    return (!this.owner.getNavigator().noPath()) && (this.target.isValid()) && (this.target.getDistanceSq(this.owner) > this.maxDistance * this.maxDistance);
  }
  
  @Override
  public void startExecuting()
  {
    // Relies on shouldExecute having returned true, which sets targetX, targetY and targetZ.
    this.owner.getNavigator().tryMoveTo(this.targetX, this.targetY, this.targetZ, this.speed);
  }
  
  @Override
  public void resetTask()
  {
    this.owner.getLookHelper().lookAt(this.target, 30.0F, 30.0F);
  }
}
