package gui;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
public class CircleZone extends Zone {
    private ZoneValue center;
    private ZoneValue radius;
    private int minY, maxY;

    /**
     * Keys here must match those readData reads.
     */
    @Override
    public void writeData(NbtCompound tag) {
        NbtCompound centerValue = new NbtCompound();
        NbtCompound radiusValue = new NbtCompound();

        // Throws if center or radius is null, as after the no-args constructor until readData
        // runs.
        center.writeData(centerValue);
        radius.writeData(radiusValue);

        tag.put("center", centerValue);
        tag.put("radius", radiusValue);

        tag.put("minY", minY);
        tag.put("maxY", maxY);
    }

    @Override
    public void readData(NbtCompound tag) {
        // Fresh objects leave ZoneValues passed to the constructor untouched.
        center = new ZoneValue();
        radius = new ZoneValue();

        center.readData(tag.getCompound("center"));
        radius.readData(tag.getCompound("radius"));

        minY = tag.getInt("minY");
        maxY = tag.getInt("maxY");
    }
}
