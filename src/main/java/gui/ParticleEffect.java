/*
 * Client-side rain particle with gravity 0.04 that advances its texture index once and applies the
 * given velocity only when it is purely horizontal.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.particle.EntityRainFX;
import net.minecraft.world.World;

@SideOnly(Side.CLIENT)
public class ParticleEffect extends EntityRainFX
{
    private static final String classId = "CL_00000927";

    public ParticleEffect(World world, double x, double y, double z, double velocityX, double velocityY, double velocityZ)
    {
        super(world, x, y, z);
        this.particleGravity = 0.04F;
        this.nextTextureIndexX();

        // For example, (0.2, 0, 0) becomes motion (0.2, 0.1, 0). A nonzero vertical component or
        // an all-zero velocity keeps the motion set by the superclass constructor.
        if (velocityY == 0.0D && (velocityX != 0.0D || velocityZ != 0.0D))
        {
            this.motionX = velocityX;
            this.motionY = velocityY + 0.1D;
            this.motionZ = velocityZ;
        }
    }
}
