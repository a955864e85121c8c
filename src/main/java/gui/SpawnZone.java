/*
 * Describes a zone of event type SPOTS that adds a spot count, a priority-spot count, a lifetime,
 * a spawn interval and a spot list on top of the base FZone. Each setting is held in a Property
 * object. The zone's data is saved to an NBT compound after the base zone's data and loaded back
 * in the same order. The two argument constructors take Property objects from the caller. The
 * no-argument constructor makes fresh ones for readData to fill.
 */
package gui;

import java.util.List;
import java.util.UUID;

import fgm.FZoneRegion;
import lombok.Getter;
import net.minecraft.nbt.NBTTagCompound;

@Getter
public class SpawnZone extends FZone {
    private final Property<Integer> countSpots;
    private final Property<Integer> countPrioritySpots;
    private final Property<Long> lifeTime;
    private final Property<Long> timeForSpawn;
    private final Property<List<SpotInfo>> spotItems;

    /**
     * countSpots, lifeTime and timeForSpawn start null, so writeData throws on unboxing until they
     * are set, for instance by readData.
     */
    public SpawnZone() {
        this.countSpots = new Property<>(null);
        this.countPrioritySpots = new Property<>(0);
        this.lifeTime = new Property<>(null);
        this.timeForSpawn = new Property<>(null);
        this.spotItems = new Property<>(null);
    }
    public SpawnZone(
            final UUID uuid,
            final FZoneRegion region,
            final ShapeType shape,

            final Property<Integer> countSpotsIn,
            final Property<Integer> countPrioritySpotsIn,
            final Property<Long> lifeTimeIn,
            final Property<Long> timeForSpawnIn,
            final Property<List<SpotInfo>> spotItemsIn
    ) {
        // The event type is always SPOTS, whatever the caller passes.
        super(uuid, EventType.SPOTS, shape, region);

        // The caller's Property objects are kept, not copied, so the caller and the zone see the
        // same values.
        this.countSpots = countSpotsIn;
        this.countPrioritySpots = countPrioritySpotsIn;
        this.lifeTime = lifeTimeIn;
        this.timeForSpawn = timeForSpawnIn;
        this.spotItems = spotItemsIn;
    }
    public SpawnZone(
            final FZoneRegion region,
            final ShapeType shape,

            final Property<Integer> countSpotsIn,
            final Property<Integer> countPrioritySpotsIn,
            final Property<Long> lifeTimeIn,
            final Property<Long> timeForSpawnIn,
            final Property<List<SpotInfo>> spotItemsIn
    ) {
        // Same as above, but no uuid is passed to the base constructor.
        super(EventType.SPOTS, shape, region);

        this.countSpots = countSpotsIn;
        this.countPrioritySpots = countPrioritySpotsIn;
        this.lifeTime = lifeTimeIn;
        this.timeForSpawn = timeForSpawnIn;
        this.spotItems = spotItemsIn;
    }

    @Override
    public void writeData(NBTTagCompound tag) {
        // The base data is written into the same tag first, so these keys sit beside the base
        // zone's keys.
        super.writeData(tag);

        // countSpots is saved under the key "countSpots". readData reads the same key, so renaming
        // one side alone breaks loading of saved zones.
        tag.setInteger("countSpots", countSpots.get().intValue());
        tag.setInteger("countPrioritySpots", countPrioritySpots.get().intValue());
        tag.setLong("lifeTime", lifeTime.get().longValue());
        tag.setLong("timeForSpawn", timeForSpawn.get().longValue());
    }
    @Override
    public void readData(NBTTagCompound tag) {
        // The base data is read first, matching the order used in writeData.
        super.readData(tag);

        // The fields are final, so loading sets the value inside each Property rather than
        // replacing it. NBT getters return 0 for a missing key, so an older tag loads zeros rather
        // than nulls.
        this.countSpots.set(Integer.valueOf(tag.getInteger("countSpots")));
        this.countPrioritySpots.set(Integer.valueOf(tag.getInteger("countPrioritySpots")));
        this.lifeTime.set(Long.valueOf(tag.getLong("lifeTime")));
        this.timeForSpawn.set(Long.valueOf(tag.getLong("timeForSpawn")));
    }
}
