package gui;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MathHelper;
import net.minecraftforge.common.util.ForgeDirection;

/** Directions of entities. */
public final class OrientationUtils {
    private static final ForgeDirection[] BY_QUARTER = {ForgeDirection.SOUTH, ForgeDirection.WEST, ForgeDirection.NORTH, ForgeDirection.EAST};

    private OrientationUtils() {
    }

    /** The horizontal direction the entity looks in, from its yaw (0 looks south). */
    public static ForgeDirection getFacing(EntityLivingBase entity) {
        return BY_QUARTER[MathHelper.floor_double(entity.rotationYaw * 4.0F / 360.0F + 0.5D) & 3];
    }
}
