package gui;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import net.minecraft.nbt.NBTTagCompound;

/**
 * A point of a zone's region, kept in NBT as x, y and z.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class Point {
    private double x;
    private double y;
    private double z;

    public void writeTo(NBTTagCompound tag) {
        tag.setDouble("x", x);
        tag.setDouble("y", y);
        tag.setDouble("z", z);
    }

    public void readFrom(NBTTagCompound tag) {
        x = tag.getDouble("x");
        y = tag.getDouble("y");
        z = tag.getDouble("z");
    }
}
