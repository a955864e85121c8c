package gui;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import net.minecraft.nbt.NBTTagCompound;

/**
 * A zone's CUBOID region, spanned by two opposite corners.
 */
@NoArgsConstructor
@AllArgsConstructor
public class CuboidShape extends BaseData {
    private Point pos1;
    private Point pos2;

    @Override
    public void save(NBTTagCompound compoundTag) {
        NBTTagCompound position1 = new NBTTagCompound();
        NBTTagCompound position2 = new NBTTagCompound();
        pos1.writeTo(position1);
        pos2.writeTo(position2);
        compoundTag.setTag("pos1", position1);
        compoundTag.setTag("pos2", position2);
    }

    @Override
    public void load(NBTTagCompound compoundTag) {
        pos1 = new Point();
        pos2 = new Point();
        pos1.readFrom(compoundTag.getCompoundTag("pos1"));
        pos2.readFrom(compoundTag.getCompoundTag("pos2"));
    }
}
