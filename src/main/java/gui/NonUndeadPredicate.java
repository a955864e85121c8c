/*
 * Accepts only living entities whose creature attribute is not undead; any entity that is not
 * living, or is undead, is rejected.
 */
package gui;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;

class NonUndeadPredicate implements EntityFilter {
	@SuppressWarnings("unused")
	private static final String ID = "CL_00001662";

	@Override
	public boolean apply(Entity entity)
	{
		return entity instanceof EntityLivingBase && ((EntityLivingBase)entity).getCreatureAttribute() != EnumCreatureAttribute.UNDEAD;
	}
}
