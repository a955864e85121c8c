/*
 * Holds the static set of zones built from NBT data. sync rebuilds the whole set from a "zones"
 * list, creating each zone through classFor and its no-argument constructor before it reads its
 * own fields, then evicts RegionCache entries whose UUID is no longer listed. update builds one
 * zone the same way and swaps it in by UUID.
 */
package gui;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import lombok.Getter;
import lombok.SneakyThrows;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class ZoneManager {

	/**
	 * Lombok's getter returns this mutable set itself, so callers see later sync and update
	 * changes.
	 */
	@Getter
	private static final Set<FZone> zones = new HashSet<>();

	/**
	 * An unknown "type" string throws midway, after clear, leaving zones partly filled.
	 */
	@SneakyThrows
	public static void sync(NBTTagCompound data) {
		zones.clear();

		final Set<UUID> uuids = new HashSet<>();
		// 10 is the NBT compound id; a missing "zones" key yields an empty list, so zones ends
		// empty.
		final NBTTagList tag = data.getTagList("zones", 10);
		int i = 0;

		while (i < tag.tagCount()) {
			final NBTTagCompound itemCompound = tag.getCompoundTagAt(i);
			final FZone zone = classFor(EventType.valueOf(itemCompound.getString("type"))).getDeclaredConstructor().newInstance();
			zone.readData(itemCompound);

			zones.add(zone);
			uuids.add(zone.getUuid());

			i++;
		}

		// drop cached regions whose zone is no longer present
		final List<UUID> stale = new ArrayList<>();
		for (final Shape shape : RegionCache.getAll()) {
			if (!uuids.contains(shape.getUuid()))
				stale.add(shape.getUuid());
		}
		for (final UUID uuid : stale)
			RegionCache.remove(uuid);
	}

	@SneakyThrows
	public static void update(NBTTagCompound data) {
		final FZone zone = classFor(EventType.valueOf(data.getString("type"))).getDeclaredConstructor().newInstance();
		zone.readData(data);

		// Removing the zone with the same UUID first makes update replace rather than duplicate
		// it.
		final FZone oldZone = findZone(zone.getUuid());
		if (oldZone != null)
			zones.remove(oldZone);
		zones.add(zone);
        // only refresh regions that are already cached
        if (RegionCache.contains(zone.getUuid()))
            RegionCache.add(zone);
	}

	/**
	 * Linear scan; null means no zone matches, which update treats as a new zone.
	 */
	public static FZone findZone(UUID uuid) {
		for (final FZone zone : zones) {
			if (zone.getUuid().equals(uuid)) {
				return zone;
			}
		}
		return null;
	}

	public static Class<? extends FZone> classFor(EventType type) {
        // A ZoneType constant without a case here throws.
        switch (type) {
            case INFECTION: return InfectionEffect.class;
            case BLOWOUT: return BlowoutEntry.class;
            case ARTEFACTS: return ArtefactsFeature.class;
            case BARD: return Bard.class;
            case SAFE: return SafeZone.class;
            case SPOTS: return SpawnZone.class;
            case TRANSITION: return LocationTransition.class;
            case TRIGGER: return TriggerEntity.class;
            case QUEST_LOCATION: return QuestLocation.class;
            default: throw new IllegalArgumentException("Unknown zone type: " + type);
        }
	}

}
