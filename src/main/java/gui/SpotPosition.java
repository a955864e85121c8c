package gui;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import net.minecraft.nbt.NBTTagCompound;

/**
 * A position where a spot spawns an NPC of one configuration, kept in NBT as x, y and z.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class SpotPosition {
    private double x;
    private double y;
    private double z;

    public void load(NBTTagCompound tag) {
        x = tag.getDouble("x");
        y = tag.getDouble("y");
        z = tag.getDouble("z");
    }

    public void save(NBTTagCompound tag) {
        tag.setDouble("x", x);
        tag.setDouble("y", y);
        tag.setDouble("z", z);
    }
}
