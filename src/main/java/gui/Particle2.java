package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.block.material.Material;
import net.minecraft.world.World;

@SideOnly(Side.CLIENT)
public class Particle2 extends Particle
{
    private static final String classId = "CL_00000934";

    public Particle2(World world, double x, double y, double z)
    {
        super(world, x, y, z, 0.0D, 0.0D, 0.0D);
        motionX *= 0.30000001192092896D;
        // Vertical speed is replaced rather than scaled, so it is always upward, from 0.1 to just
        // under 0.3.
        motionY = (float) Math.random() * 0.2F + 0.1F;
        motionZ *= 0.30000001192092896D;
        green = 1.0f;
        blue = 1.0f;
        alpha = 1.0f;
        setParticleTextureIndex(19 + random.nextInt(4));
        setSize(0.01F, 0.01F);
        gravity = 0.06F;
        // The divisor lies in [0.2, 1.0), giving about 8 to 40 ticks; a random 0 gives 8 / 0.2 =
        // 40.
        lifetime = (int)(8D / (Math.random() * 0.8D + 0.2D));
    }

    @Override
    public void update()
    {
        prevPosX = posX;
        prevPosY = posY;
        prevPosZ = posZ;
        motionY -= gravity;
        moveEntity(motionX, motionY, motionZ);
        motionX *= 0.9800000190734863D;
        motionY *= 0.9800000190734863D;
        motionZ *= 0.9800000190734863D;

        // The check sees the value before the decrement, so a lifetime of 0 is removed on the
        // first update.
        if(lifetime-- <= 0)
            remove();
        if(onGround)
        {
            if(Math.random() < 0.5D)
                remove();
            motionX *= 0.69999998807907104D;
            motionZ *= 0.69999998807907104D;
        }

        // remove the particle once it sinks below the surface of the block it is in
        Material material = worldObj.getBlock(MathUtil.floor(posX), MathUtil.floor(posY), MathUtil.floor(posZ)).getMaterial();
        if((material.isBlock() || material.isCollidable()))
        {
            double d = MathUtil.floor(posY) + 1 - FluidBlock.getFillHeight(worldObj.getBlockData(MathUtil.floor(posX), MathUtil.floor(posY), MathUtil.floor(posZ)));
            if(posY < d)
                remove();
        }
    }


}
