package gui;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
public class BoxData extends BaseData {
    private Point point1;
    private Point point2;
    private double length;
    private double height;

    /**
     * These four keys must match those read in load, or previously saved data stops loading.
     */
    @Override
    public void save(CompoundTag compoundTag) {
        CompoundTag position1 = new CompoundTag();
        CompoundTag position2 = new CompoundTag();
        // Both points must be set, so calling save on a no-args instance before load throws a
        // NullPointerException.
        point1.writeTo(position1);
        point2.writeTo(position2);
        compoundTag.putDouble("length", length);
        compoundTag.putDouble("height", height);
        compoundTag.put("point1", position1);
        compoundTag.put("point2", position2);
    }

    @Override
    public void load(CompoundTag compoundTag) {
        // Fresh points are created here, so loading replaces earlier values rather than mutating
        // shared instances.
        point1 = new Point();
        point2 = new Point();
        point1.readFrom(compoundTag.getCompound("point1"));
        point2.readFrom(compoundTag.getCompound("point2"));
        length = compoundTag.getDouble("length");
        height = compoundTag.getDouble("height");
    }
}
