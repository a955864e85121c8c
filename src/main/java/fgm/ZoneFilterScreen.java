package fgm;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.passive.EntityTameable;

public class ZoneFilterScreen extends EntityAIBase {

	private EntityTameable tameable;
	/**
	 * False until setEnabled is called, so a tamed entity with an owner refuses by default.
	 */
	private boolean enabled;
	private static final String CLASS_ID = "CL_00001613";

	public ZoneFilterScreen(EntityTameable tameable) {
		this.tameable = tameable;
		this.setMutexBits(5);
	}

	@Override
	public boolean shouldExecute() {
		// Untamed, in water or off the ground each refuse before the owner is looked up.
		if (!this.tameable.isTamed()) {
			return false;
		} else if (this.tameable.isInWater()) {
			return false;
		} else if (!this.tameable.onGround) {
			return false;
		} else {
			EntityLivingBase owner = this.tameable.getOwner();

			// a nearby owner under attack blocks; otherwise the enabled flag decides
			return owner == null ? true
					: (this.tameable.getDistanceSqToEntity(owner) < 144.0D && owner.getAITarget() != null ? false
							: this.enabled);
		}
	}

	@Override
	public void startExecuting() {
		this.tameable.getNavigator().clearPathEntity();
		this.tameable.setSitting(true);
	}

	@Override
	public void resetTask() {
		// Undoes the flag set in startExecuting.
		this.tameable.setSitting(false);
	}

	public void setEnabled(boolean isEnabled) {
		this.enabled = isEnabled;
	}
}
