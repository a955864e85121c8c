package gui;

import java.util.UUID;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import lombok.Data;

/**
 * A zone as the client colours and lays it out: its type and, for a zone of type INFECTION, the
 * kind of infection it spreads (null for the other types).
 */
@Data
public class Zone {

    private ZoneType type;
    private InfectionType infectionType;
    /** A placed zone's id, its world and its block position (null for a zone the client only colours). */
    private UUID uuid;
    private World world;
    private Position position;

    public Zone() {
    }

    public Zone(ZoneType type, World world, Position position) {
        this(UUID.randomUUID(), type, world, position);
    }

    public Zone(UUID uuid, ZoneType type, World world, Position position) {
        this.uuid = uuid;
        this.type = type;
        this.world = world;
        this.position = position;
    }

    /** Writes the zone's id, type and position (the keys readFrom reads). */
    public void writeTo(NBTTagCompound tag) {
        if (uuid != null) tag.setString("uuid", uuid.toString());
        if (type != null) tag.setString("type", type.name());
        if (position != null) {
            tag.setInteger("x", position.x);
            tag.setInteger("y", position.y);
            tag.setInteger("z", position.z);
        }
    }

    public void readFrom(NBTTagCompound tag) {
        if (tag.hasKey("uuid")) uuid = UUID.fromString(tag.getString("uuid"));
        if (tag.hasKey("type")) type = ZoneType.valueOf(tag.getString("type"));
        if (tag.hasKey("x")) position = new Position(tag.getInteger("x"), tag.getInteger("y"), tag.getInteger("z"));
    }
}
