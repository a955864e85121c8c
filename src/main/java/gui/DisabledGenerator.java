/*
 * Base living entity that can never be put on a lead and declines player interaction; subclasses
 * supply the rest of its behaviour.
 */
package gui;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.passive.IAnimals;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public abstract class DisabledGenerator extends EntityLiving implements IAnimals {
	private static final String CLASS_ID = "CL_00001636";

	public DisabledGenerator(World world){
		super(world);
	}

	/**
	 * Takes no lead and ignores every player's right click.
	 */
	@Override public boolean allowLeashing(){
		return false;
	}

	/**
	 * Returning false reports the click as unhandled.
	 */
	@Override protected boolean interact(EntityPlayer player){
		return false;
	}
}
