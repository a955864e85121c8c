// Stand-in for Minecraft's EntitySheep (net.minecraft.entity.passive): a sheep, whose model lowers
// its head while it grazes. Nothing makes the stand-in graze: its head stays up and takes the
// sheep's pitch.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntitySheep extends EntityAnimal {
    /**
     * The sixteen fleece colours, each as red, green and blue fractions. The game's colour values are
     * not part of the stand-in: every entry reads black until something sets it.
     */
    public static final float[][] fleeceColorTable = new float[16][3];

    public EntitySheep(World world) {
        super(world);
        setSize(0.9F, 1.3F);
    }

    /** How far the head is lowered to graze at this partial tick: 0 up, 1 down. */
    public float getHeadRotationPointY(float partialTicks) {
        return 0.0F;
    }

    /** The head's pitch in radians at this partial tick. */
    public float getHeadRotationAngleX(float partialTicks) {
        float pitch = prevRotationPitch + (rotationPitch - prevRotationPitch) * partialTicks;
        return pitch * (float) Math.PI / 180.0F;
    }
}
