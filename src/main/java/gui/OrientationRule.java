/*
 * Maps a Rotatable's stored rotation to and from a ForgeDirection. Rotation 0 means no direction
 * and reads back as UNKNOWN, while rotations 1 to 6 index ROTATION_INDEX shifted down by one.
 */
package gui;

import java.util.Arrays;
import net.minecraftforge.common.util.ForgeDirection;

public class OrientationRule implements RotationRule
{
    public static final byte ORIENTATION_0 = 0;
    public static final byte ORIENTATION_1 = 1;
    public static final byte ORIENTATION_2 = 2;
    public static final byte ORIENTATION_3 = 3;
    public static final byte ORIENTATION_4 = 4;
    public static final byte ORIENTATION_5 = 5;
    public static final byte ORIENTATION_6 = 6;
    // Orientation ordinal for each stored rotation value (rotation - 1)
    private final static Integer[] ROTATION_INDEX = {4, 5, 0, 1, 2, 3};

    @Override
    public boolean updateRotation(Rotatable rotatable, ForgeDirection orientation)
    {
        int oldRotation = rotatable.getRotation();
        // Finds the direction's ordinal in the table and adds one: ordinal 0 sits at index 2,
        // giving rotation 3. An ordinal absent from the table gives indexOf -1, so rotation 0.
        int newRotation = Arrays.asList(ROTATION_INDEX).indexOf(orientation.ordinal()) + 1;
        // Writes and returns true only when the value changes, so a false result tells callers
        // nothing moved.
        if(oldRotation != newRotation)
        {
            rotatable.setRotation(newRotation);
            return true;
        }

        return false;
    }

    public boolean resetRotation(Rotatable rotatable) {
        return rotatable.setRotation(0);
    }

    @Override
    public ForgeDirection getOrientation(Rotatable rotatable)
    {
        if(this.isDefaultRotation(rotatable))
        {
            return ForgeDirection.UNKNOWN;
        }
        int i = rotatable.getRotation();
        // Undoes the shift: rotation 3 reads index 2, which holds ordinal 0.
        return ForgeDirection.getOrientation(OrientationRule.ROTATION_INDEX[i - 1]);
    }

    public boolean isDefaultRotation(Rotatable rotatable)
    {
        return rotatable.getRotation() == 0;
    }

}
