package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.UUID;

import org.junit.jupiter.api.Test;

import fgm.FZoneRegion;
import net.minecraft.nbt.NBTTagCompound;

class ZoneRegionTest {

    /** A zone saved and read back as ZoneManager reads it, then shown by the region cache. */
    private static Shape reloadAndCache(ShapeType type, BaseData region) {
        SafeZone zone = new SafeZone();
        zone.setUuid(UUID.randomUUID());
        zone.setType(EventType.SAFE);
        zone.setShape(type);
        zone.setRegion(new FZoneRegion(region));
        NBTTagCompound tag = new NBTTagCompound();
        zone.writeData(tag);

        SafeZone loaded = new SafeZone();
        loaded.readData(tag);
        RegionCache.add(loaded);
        return RegionCache.getCache().get(zone.getUuid());
    }

    @Test
    void eachShapeOfAZoneReachesTheRegionCacheAfterALoad() {
        Shape cuboid = reloadAndCache(ShapeType.CUBOID, new CuboidShape(new Point(1, 2, 3), new Point(4, 5, 6)));
        assertEquals(ShapeType.CUBOID, cuboid.getType());
        assertEquals(1, cuboid.getX1());
        assertEquals(3, cuboid.getZ1());
        assertEquals(4, cuboid.getX2());
        assertEquals(6, cuboid.getZ2());

        // center (10, 20), radius (3, 4), from y 5 to 60
        Shape cylinder = reloadAndCache(ShapeType.CYLINDER,
                new CircleZone(new ZoneValue(10, 20), new ZoneValue(3, 4), 5, 60));
        assertEquals(10, cylinder.getCenterX());
        assertEquals(20, cylinder.getCenterZ());
        assertEquals(4, cylinder.getRadiusZ());
        assertEquals(60, cylinder.getTopY());

        Shape box = reloadAndCache(ShapeType.ROTATE_RECTANGLE,
                new BoxData(new Point(1, 2, 3), new Point(7, 8, 9), 12, 3));
        assertEquals(1, box.getStartX());
        assertEquals(9, box.getEndZ());
        assertEquals(12, box.getWidth());
        assertEquals(3, box.getHeight());
    }

    @Test
    void aZoneKindKeepsItsOwnValuesThroughItsTag() {
        ArtefactsFeature zone = new ArtefactsFeature(ShapeType.CUBOID,
                new FZoneRegion(new CuboidShape(new Point(0, 0, 0), new Point(1, 1, 1))),
                new Property<>(2), new Property<>(5), new Property<>(10), new Property<>(40), new Property<>("swamp"));
        NBTTagCompound tag = new NBTTagCompound();
        zone.writeData(tag);

        ArtefactsFeature loaded = new ArtefactsFeature();
        loaded.readData(tag);
        assertEquals(EventType.ARTEFACTS, loaded.getType());
        NBTTagCompound again = new NBTTagCompound();
        loaded.writeData(again);
        assertEquals(5, again.getInteger("artefactsMaxArts"));
        assertEquals("swamp", again.getString("artefactsPropsName"));
    }
}
