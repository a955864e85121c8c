/*
 * A save-zone that adds a name, three flags and three coordinates to the base zone. These values
 * are stored in the same NBT compound as the zone's own data, under their own keys.
 */
package gui;

import java.util.UUID;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class VillageMerchant extends Zone {
    
    private final Property<String> name;
    private final Property<Boolean> clans;
    private final Property<Boolean> stalkers;
    private final Property<Boolean> bandits;
    private final Property<Integer> posX;
    private final Property<Integer> posY;
    private final Property<Integer> posZ;
    
    public VillageMerchant() {
        // Every property starts out holding null, so readFrom has to fill them before writeTo can
        // run without error.
        super();
        name = new Property<String>(null);
        clans = new Property<Boolean>(null);
        stalkers = new Property<Boolean>(null);
        bandits = new Property<Boolean>(null);
        posX = new Property<Integer>(null);
        posY = new Property<Integer>(null);
        posZ = new Property<Integer>(null);
    }
    
    public VillageMerchant(final World world, final Position pos, final Property<String> name, final Property<Boolean> clans, final Property<Boolean> stalkers, final Property<Boolean> bandits, final Property<Integer> posX, final Property<Integer> posY, final Property<Integer> posZ) {
        // The fields keep the caller's Property objects, so changes made through them also show in
        // this zone.
        super(ZoneType.SAVEZONE, world, pos);
        this.name = name;
        this.clans = clans;
        this.stalkers = stalkers;
        this.bandits = bandits;
        this.posX = posX;
        this.posY = posY;
        this.posZ = posZ;
    }
    
    public VillageMerchant(final UUID uuid, final World world, final Position pos, final Property<String> name, final Property<Boolean> clans, final Property<Boolean> stalkers, final Property<Boolean> bandits, final Property<Integer> posX, final Property<Integer> posY, final Property<Integer> posZ) {
        // Same as above, but it passes in an existing UUID instead of leaving the identity to
        // Zone.
        super(uuid, ZoneType.SAVEZONE, world, pos);
        this.name = name;
        this.clans = clans;
        this.stalkers = stalkers;
        this.bandits = bandits;
        this.posX = posX;
        this.posY = posY;
        this.posZ = posZ;
    }
    
    @Override
    public void writeTo(final NBTTagCompound tag) {
        // Zone data is written first, so both sets of keys end up in one tag. The keys used here
        // must match those in readFrom.
        super.writeTo(tag);
        tag.setString("saveName", this.name.get());
        // setBoolean and setInteger take primitives, so a property that holds null throws
        // NullPointerException while it is being unboxed.
        tag.setBoolean("saveClans", this.clans.get());
        tag.setBoolean("saveStalkers", this.stalkers.get());
        tag.setBoolean("saveBandits", this.bandits.get());
        tag.setInteger("saveX", this.posX.get());
        tag.setInteger("saveY", this.posY.get());
        tag.setInteger("saveZ", this.posZ.get());
    }
    
    @Override
    public void readFrom(final NBTTagCompound tag) {
        super.readFrom(tag);
        this.name.set(tag.getString("saveName"));
        // Missing keys give the library's defaults, such as false or 0, rather than throwing an
        // error.
        this.clans.set(tag.getBoolean("saveClans"));
        this.stalkers.set(tag.getBoolean("saveStalkers"));
        this.bandits.set(tag.getBoolean("saveBandits"));
        this.posX.set(tag.getInteger("saveX"));
        this.posY.set(tag.getInteger("saveY"));
        this.posZ.set(tag.getInteger("saveZ"));
    }
    
}
