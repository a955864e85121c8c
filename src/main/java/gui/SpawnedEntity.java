/*
 * Living entity placed at a given position and yaw with zero pitch, carrying a spawn config and an
 * int stored in height.
 */
package gui;

import net.minecraft.world.World;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.Vec3;
import fgm.SpawnConfig;

public class SpawnedEntity extends EntityLivingBase {
	public int ticksAlive = -1;
	public final int height;
	public final SpawnConfig config;
	
	public SpawnedEntity(World world, Vec3 pos, int ticksAlive, float yaw, SpawnConfig config) {
		super(world);
		setLocationAndAngles(pos.xCoord, pos.yCoord, pos.zCoord, yaw, 0.0F);
		// The ticksAlive argument goes into height, while the ticksAlive field keeps its initial
		// -1.
		this.height = ticksAlive;
		this.config = config;
	}
}
