/*
 * Holds a box shape as two points plus a length and height, and copies them to and from an NBT
 * compound, with each point written as its own child compound under "point1" and "point2".
 */
package gui;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import net.minecraft.nbt.NBTTagCompound;

@NoArgsConstructor
@AllArgsConstructor
public class BoxData extends BaseData {
    private Point point1;
    private Point point2;
    private double length;
    private double height;

    @Override
    public void save(NBTTagCompound compoundTag) {
        // Both points must already be set, by the all-args constructor or by load, because the
        // no-args constructor leaves them null.
        NBTTagCompound position1 = new NBTTagCompound();
        NBTTagCompound position2 = new NBTTagCompound();
        point1.writeTo(position1);
        point2.writeTo(position2);
        compoundTag.setDouble("length", length);
        compoundTag.setDouble("height", height);
        compoundTag.setTag("point1", position1);
        compoundTag.setTag("point2", position2);
    }

    @Override
    public void load(NBTTagCompound compoundTag) {
        // New points are created before reading, so load replaces any earlier instances instead of
        // changing them.
        point1 = new Point();
        point2 = new Point();
        point1.readFrom(compoundTag.getCompoundTag("point1"));
        point2.readFrom(compoundTag.getCompoundTag("point2"));
        length = compoundTag.getDouble("length");
        height = compoundTag.getDouble("height");
    }
}
