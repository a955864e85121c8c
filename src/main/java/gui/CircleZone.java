/*
 * Holds a zone as center and radius ZoneValues plus a minY/maxY range, and writes it to or reads
 * it from an NBT compound under fixed keys.
 */
package gui;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import net.minecraft.nbt.NBTTagCompound;

@NoArgsConstructor
@AllArgsConstructor
public class CircleZone extends BaseData {
    private ZoneValue center;
    private ZoneValue radius;
    private int minY, maxY;

    @Override
    public void save(NBTTagCompound tag) {
        // center and radius must be set, by load or the all-args constructor, before saving; each
        // goes into its own nested compound.
        NBTTagCompound centerValue = new NBTTagCompound();
        NBTTagCompound radiusValue = new NBTTagCompound();

        center.writeData(centerValue);
        radius.writeData(radiusValue);

        tag.setTag("center", centerValue);
        tag.setTag("radius", radiusValue);

        tag.setInteger("minY", minY);
        tag.setInteger("maxY", maxY);
    }

    @Override
    public void load(NBTTagCompound tag) {
        center = new ZoneValue();
        radius = new ZoneValue();

        center.readData(tag.getCompoundTag("center"));
        radius.readData(tag.getCompoundTag("radius"));

        // A missing key reads back as 0.
        minY = tag.getInteger("minY");
        maxY = tag.getInteger("maxY");
    }
}
