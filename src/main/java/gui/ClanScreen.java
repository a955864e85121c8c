package gui;

import java.util.List;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.ai.EntityAITarget;
import net.minecraft.util.AxisAlignedBB;

public class ClanScreen extends EntityAITarget
{
	
	public ClanScreen(EntityCreature parent, boolean callForHelp)
	{
		super(parent, false);
		this.callForHelp = callForHelp;
		this.setMutexBits(1);
	}
	
	boolean callForHelp;
	private int revengeTimer;
	private static final String CLASS_ID = "CL_00001619";
	
	/**
	 * Runs only when the owner was hurt again since the last start and its
	 * attacker can be targeted.
	 */
	@Override
	public boolean shouldExecute()
	{
		return taskOwner.func_142015_aE() != revengeTimer && isSuitableTarget(taskOwner.getAITarget(), false);
	}
	
	/**
	 * Targets the owner's attacker; when enabled, nearby creatures of the same
	 * class without a target join in.
	 */
	@Override
	public void startExecuting()
	{
		
		taskOwner.setAttackTarget(taskOwner.getAITarget());
		// Storing the hurt time keeps shouldExecute false until the owner is hurt again.
		revengeTimer = taskOwner.func_142015_aE();
		if (this.callForHelp)
		{
			double range = getTargetDistance();
			// Searches a one-block box at the owner, grown by range on x and z and by 10 on y.
			for (EntityCreature creature : (List<EntityCreature>)taskOwner.worldObj.getEntitiesWithinAABB(taskOwner.getClass(),
				AxisAlignedBB.getBoundingBox(
				taskOwner.posX,
				taskOwner.posY,
				taskOwner.posZ,
				taskOwner.posX
				+ 1.0,
				taskOwner.posY
				+ 1.0,
				taskOwner.posZ
				+ 1.0).expand(range, 10.0, range)))
			{
				// Skips the owner, creatures that already have a target, and teammates of the
				// attacker.
				if (taskOwner != creature && creature.getAttackTarget() == null && !creature.isOnSameTeam(taskOwner.getAITarget()))
				{
					creature.setAttackTarget(taskOwner.getAITarget());
				}
			}
		}
		
		super.startExecuting();
	}
}
