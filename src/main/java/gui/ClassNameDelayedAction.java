/*
 * Door AI task that, on start, calls func_150014_a with true at the door position and begins a
 * countdown. It keeps running only while active, the countdown is positive and the parent agrees.
 * On reset, active tasks make the same call with false.
 */
package gui;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAIDoorInteract;

public class ClassNameDelayedAction extends EntityAIDoorInteract
{

	boolean active;
	int delay;
	private static final String CLASS_ID = "CL_00001603";


	public ClassNameDelayedAction(EntityLiving owner, boolean active)
	{
		super(owner);
		this.theEntity = owner;
		this.active = active;
	}

	@Override
	public boolean continueExecuting()
	{
		return active && delay > 0 && super.continueExecuting();
	}

	@Override
	public void startExecuting()
	{
		// One decrement per updateTask, so the task stops after 20 updates.
		this.delay = 20;
		field_151504_e.func_150014_a(theEntity.worldObj, entityPosX, entityPosY, entityPosZ, true);
	}

	@Override
	public void resetTask()
	{
		if(active) {
			field_151504_e.func_150014_a(theEntity.worldObj, entityPosX, entityPosY, entityPosZ, false);
		}
	}

	@Override
	public void updateTask()
	{
		this.delay--;
		super.updateTask();
	}
}
