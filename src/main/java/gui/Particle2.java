/*
 * Client-side particle that starts with a random upward speed and falls under gravity with drag.
 * It dies when its age runs out, by chance when on the ground, or when it is below the surface of
 * the liquid or solid block it occupies.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.block.material.Material;
import net.minecraft.world.World;
import net.minecraft.client.particle.EntityFX;
import net.minecraft.block.BlockLiquid;
import net.minecraft.util.MathHelper;

@SideOnly(Side.CLIENT)
public class Particle2 extends EntityFX
{
    private static final String classId = "CL_00000934";

    public Particle2(World world, double x, double y, double z)
    {
        super(world, x, y, z, 0.0D, 0.0D, 0.0D);
        motionX *= 0.30000001192092896D;
        // Upward speed is picked from 0.1 up to 0.3, whatever velocity was passed to super.
        motionY = (float) Math.random() * 0.2F + 0.1F;
        motionZ *= 0.30000001192092896D;
        particleGreen = 1.0f;
        particleBlue = 1.0f;
        particleAlpha = 1.0f;
        setParticleTextureIndex(19 + rand.nextInt(4));
        setSize(0.01F, 0.01F);
        particleGravity = 0.06F;
        // The divisor lies from 0.2 up to 1.0, so 8 divided by it and truncated gives a lifetime
        // of 8 to 40 ticks.
        particleMaxAge = (int)(8D / (Math.random() * 0.8D + 0.2D));
    }

    @Override
    public void onUpdate()
    {
        // Previous positions are saved before moving so rendering can interpolate between ticks.
        prevPosX = posX;
        prevPosY = posY;
        prevPosZ = posZ;
        motionY -= particleGravity;
        moveEntity(motionX, motionY, motionZ);
        motionX *= 0.9800000190734863D;
        motionY *= 0.9800000190734863D;
        motionZ *= 0.9800000190734863D;

        if(particleMaxAge-- <= 0)
            setDead();
        if(onGround)
        {
            // Each tick on the ground has an even chance of removal, and survivors lose 30 percent
            // of their horizontal speed.
            if(Math.random() < 0.5D)
                setDead();
            motionX *= 0.69999998807907104D;
            motionZ *= 0.69999998807907104D;
        }

        // remove the particle once it sinks below the surface of the block it is in
        Material material = worldObj.getBlock(MathHelper.floor_double(posX), MathHelper.floor_double(posY), MathHelper.floor_double(posZ)).getMaterial();
        if((material.isLiquid() || material.isSolid()))
        {
            // The threshold is the top of the block minus the liquid height fraction that its
            // metadata gives.
            double d = MathHelper.floor_double(posY) + 1 - BlockLiquid.getLiquidHeightPercent(worldObj.getBlockMetadata(MathHelper.floor_double(posX), MathHelper.floor_double(posY), MathHelper.floor_double(posZ)));
            if(posY < d)
                setDead();
        }
    }


}
