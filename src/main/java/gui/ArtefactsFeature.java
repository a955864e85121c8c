/*
 * Defines a zone of event type ARTEFACTS that carries five extra settings: minimum and maximum
 * counts, minimum and maximum chances, and a name. Each setting is held in a Property. writeTo and
 * readFrom save and load these settings in the same NBT compound as the base zone data, after the
 * base class handles its own part.
 */
package gui;

import java.util.UUID;
import net.minecraft.nbt.NBTTagCompound;
import fgm.FZoneRegion;

public class ArtefactsFeature
        extends FZone {
    private final Property<Integer> minArts;
    private final Property<Integer> maxArts;
    private final Property<Integer> minArtsChance;
    private final Property<Integer> maxArtsChance;
    private final Property<String> propsName;

    /**
     * Wraps null in each Property, for use when the values come later, for example from readFrom.
     * The base class uses its own no-argument constructor here.
     */
    public ArtefactsFeature() {
        this.minArts = new Property<Integer>(null);
        this.maxArts = new Property<Integer>(null);
        this.minArtsChance = new Property<Integer>(null);
        this.maxArtsChance = new Property<Integer>(null);
        this.propsName = new Property<String>(null);
    }

    /**
     * Keeps the caller's Property objects by reference, so changes made through them are seen by
     * this zone.
     */
    public ArtefactsFeature(final UUID uuid, final ShapeType shape, final FZoneRegion settings, final Property<Integer> minArts, final Property<Integer> maxArts, final Property<Integer> minArtsChance, final Property<Integer> maxArtsChance, final Property<String> propsName) {
        super(uuid, EventType.ARTEFACTS, shape, settings);
        this.minArts = minArts;
        this.maxArts = maxArts;
        this.minArtsChance = minArtsChance;
        this.maxArtsChance = maxArtsChance;
        this.propsName = propsName;
    }

    /**
     * Same as the UUID overload, but leaves the id to the base constructor.
     */
    public ArtefactsFeature(final ShapeType shape, final FZoneRegion settings, final Property<Integer> minArts, final Property<Integer> maxArts, final Property<Integer> minArtsChance, final Property<Integer> maxArtsChance, final Property<String> propsName) {
        super(EventType.ARTEFACTS, shape, settings);
        this.minArts = minArts;
        this.maxArts = maxArts;
        this.minArtsChance = minArtsChance;
        this.maxArtsChance = maxArtsChance;
        this.propsName = propsName;
    }

    @Override
    public void writeTo(final NBTTagCompound nbt) {
        // Base data is written first and the five keys are added after it. The "artefacts" prefix
        // keeps them apart from the base keys.
        super.writeTo(nbt);
        // Unboxing with intValue throws if the Property holds null.
        nbt.setInteger("artefactsMinArts", this.minArts.get().intValue());
        nbt.setInteger("artefactsMaxArts", this.maxArts.get().intValue());
        nbt.setInteger("artefactsMinArtsChance", this.minArtsChance.get().intValue());
        nbt.setInteger("artefactsMaxArtsChance", this.maxArtsChance.get().intValue());
        nbt.setString("artefactsPropsName", this.propsName.get());
    }

    @Override
    public void readFrom(final NBTTagCompound nbt) {
        // Reads back the same five keys that writeTo stores. For the numbers, a missing key reads
        // as 0.
        super.readFrom(nbt);
        // Writes into the existing Property objects instead of replacing them, so other holders of
        // those objects see the loaded values.
        this.minArts.set(Integer.valueOf(nbt.getInteger("artefactsMinArts")));
        this.maxArts.set(Integer.valueOf(nbt.getInteger("artefactsMaxArts")));
        this.minArtsChance.set(Integer.valueOf(nbt.getInteger("artefactsMinArtsChance")));
        this.maxArtsChance.set(Integer.valueOf(nbt.getInteger("artefactsMaxArtsChance")));
        this.propsName.set(nbt.getString("artefactsPropsName"));
    }
}
