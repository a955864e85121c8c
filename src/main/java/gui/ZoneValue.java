package gui;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import net.minecraft.nbt.NBTTagCompound;

/**
 * A horizontal value of a cylinder zone (its center, or its radius along x and z), kept in NBT as
 * x and z.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ZoneValue {
    private double x;
    private double z;

    public void writeData(NBTTagCompound tag) {
        tag.setDouble("x", x);
        tag.setDouble("z", z);
    }

    public void readData(NBTTagCompound tag) {
        x = tag.getDouble("x");
        z = tag.getDouble("z");
    }
}
