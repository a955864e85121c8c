// Stand-in for Minecraft's EntityFX (net.minecraft.client.particle): a client-side particle, an entity with a
// colour, a gravity, an age limit and a texture index; nothing is drawn.
package net.minecraft.client.particle;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityFX extends Entity {
    protected int particleTextureIndexX;
    protected int particleTextureIndexY;
    protected int particleAge;
    protected int particleMaxAge;
    protected float particleGravity;
    protected float particleRed = 1.0F;
    protected float particleGreen = 1.0F;
    protected float particleBlue = 1.0F;
    protected float particleAlpha = 1.0F;
    protected float particleScale = 1.0F;

    public EntityFX(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
        super(world);
        setSize(0.2F, 0.2F);
        setPosition(x, y, z);
        prevPosX = lastTickPosX = x;
        prevPosY = lastTickPosY = y;
        prevPosZ = lastTickPosZ = z;
        this.motionX = motionX;
        this.motionY = motionY;
        this.motionZ = motionZ;
    }

    /** The index into the 16 by 16 particle sheet. */
    public void setParticleTextureIndex(int index) {
        particleTextureIndexX = index % 16;
        particleTextureIndexY = index / 16;
    }

    /** Moves to the next texture of the sheet's row. */
    public void nextTextureIndexX() {
        ++particleTextureIndexX;
    }

    public EntityFX multiplyVelocity(float factor) {
        motionX *= factor;
        motionY = (motionY - 0.1D) * factor + 0.1D;
        motionZ *= factor;
        return this;
    }

    public EntityFX multipleParticleScaleBy(float factor) {
        setSize(0.2F * factor, 0.2F * factor);
        particleScale *= factor;
        return this;
    }
}
