package gui;

import net.minecraftforge.common.util.ForgeDirection;

/**
 * How a {@link Rotatable}'s stored rotation maps to a direction and back.
 */
public interface RotationRule {
    /**
     * Stores the rotation of the direction; true when the stored value changed.
     */
    boolean updateRotation(Rotatable rotatable, ForgeDirection orientation);

    ForgeDirection getOrientation(Rotatable rotatable);
}
