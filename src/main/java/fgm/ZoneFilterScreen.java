package fgm;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.passive.EntityTameable;

public class ZoneFilterScreen extends EntityAIBase {

	private EntityTameable context;
	/**
	 * False until setEnabled is called, so a tamed entity with an owner refuses by default.
	 */
	private boolean enabled;
	private static final String CLASS_ID = "CL_00001613";

	public ZoneFilterScreen(EntityTameable ctx) {
		this.context = ctx;
		this.setMutexBits(5);
	}

	@Override
	public boolean shouldExecute() {
		// Untamed, in water or off the ground each refuse before the owner is looked up.
		if (!this.context.isTamed()) {
			return false;
		} else if (this.context.isInWater()) {
			return false;
		} else if (!this.context.onGround) {
			return false;
		} else {
			EntityLivingBase zone = this.context.getOwner();

			// a nearby owner under attack blocks; otherwise the enabled flag decides
			return zone == null ? true
					: (this.context.getDistanceSqToEntity(zone) < 144.0D && zone.getAITarget() != null ? false
							: this.enabled);
		}
	}

	@Override
	public void startExecuting() {
		this.context.getNavigator().clearPathEntity();
		this.context.setSitting(true);
	}

	@Override
	public void resetTask() {
		// Undoes the flag set in startExecuting.
		this.context.setSitting(false);
	}

	public void setEnabled(boolean isEnabled) {
		this.enabled = isEnabled;
	}
}
