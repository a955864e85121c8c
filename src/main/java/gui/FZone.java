/*
 * Saves a zone's id, event type, shape type and region to an NBT compound and loads them back.
 * Subclasses can override the empty hooks to add their own values. writeData stores the enums as
 * strings, then the region's shape in a nested compound, then calls writeTo. readData reverses
 * this: it picks a shape class from the stored shape type, loads the region into it, then calls
 * readFrom.
 */
package gui;

import java.util.UUID;

import fgm.FZoneRegion;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import net.minecraft.nbt.NBTTagCompound;

@Data
@AllArgsConstructor
@NoArgsConstructor
public abstract class FZone {

    private UUID uuid;
    private EventType type;
    private ShapeType shape;
    private FZoneRegion region;

    public FZone(EventType type,
                 ShapeType shape,
                 FZoneRegion region) {
        // Only new zones get a random id; readData replaces it with the stored one.
        this.uuid = UUID.randomUUID();
        this.type = type;
        this.shape = shape;
        this.region = region;
    }

    public void readFrom(NBTTagCompound buffer) {

    }

    public void writeTo(NBTTagCompound buffer) {

    }

    public void init() {

    }

    public void writeData(NBTTagCompound nbt) {
        nbt.setString("uuid", this.uuid.toString());
        // readData parses these strings with valueOf, so they must match the constant names.
        nbt.setString("type", this.type.toString());
        nbt.setString("shape", this.shape.toString());


        NBTTagCompound region = new NBTTagCompound();
        // The shape data goes into its own compound under "region", so its keys stay apart from
        // the zone's keys.
        this.region.getInstance().save(region);
        nbt.setTag("region", region);
        // The kinds' own values (ArtefactsFeature, TriggerEntity) go through the writeTo hook.
        writeTo(nbt);
    }

    public void readData(NBTTagCompound nbt) {
        this.uuid = UUID.fromString(nbt.getString("uuid"));
        this.type = EventType.valueOf(nbt.getString("type"));
        this.shape = ShapeType.valueOf(nbt.getString("shape"));

        // Pick the shape implementation that matches the stored shape type
        BaseData shape = null;
        // For example, a stored "CYLINDER" selects CircleZone.
        if(this.shape.equals(ShapeType.CUBOID))
            shape = new CuboidShape();
        else if(this.shape.equals(ShapeType.CYLINDER))
            shape = new CircleZone();
        else if(this.shape.equals(ShapeType.ROTATE_RECTANGLE))
            shape = new BoxData();


        this.region =
                new FZoneRegion();

        this.region.setInstance(shape);
        // The load has to come after setInstance, because getInstance returns the shape set just
        // before.
        this.region.getInstance().load(nbt.getCompoundTag("region"));
        readFrom(nbt);
    }
}
