/*
 * Holds one spawn spot's settings in a tile entity: its UUID, preset name, spawn flags, spawn
 * time, clan base and per-key lists of NPC positions. writeToNBT stores these under fixed keys and
 * readFromNBT restores them. getDescriptionPacket reuses writeToNBT to send the whole tag to
 * clients, and onDataPacket passes a received tag back through readFromNBT. setSpotUuid keeps the
 * SpotInfo map marker equal to the spot UUID.
 */
package gui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import lombok.Getter;
import lombok.Setter;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

public class SpotTileEntity extends TileEntity {

    /**
     * Each new instance gets a random UUID; readFromNBT replaces it with the stored one.
     */
    @Getter    private UUID spotUuid = UUID.randomUUID();
    /**
     * At the origin until the world places this tile: validate builds it again at the block's
     * position.
     */
    @Getter @Setter    private SpotInfo spotInfo = new SpotInfo(this.xCoord, this.yCoord, this.zCoord);
    @Getter @Setter    private List<String> spotItems = new ArrayList<String>();
    @Getter @Setter    private String presetSpot;
    @Getter @Setter    private boolean randomSpawn = true;
    /**
     * Each key maps to its own ordered position list; the key becomes a tag name in the saved
     * compound.
     */
    @Getter @Setter    private Map<String, List<SpotPosition>> npcConfigs = new HashMap<String, List<SpotPosition>>();

    @Getter @Setter    private boolean spotPriority = false;
    @Getter @Setter    private long timeForSpawn = 0;
    @Getter @Setter    private String clanBase = "";

    /** The world has set this tile's position by now; the map marker stays this spot's UUID. */
    @Override    public void validate() {
        super.validate();
        this.spotInfo = new SpotInfo(this.xCoord, this.yCoord, this.zCoord);
        // The new SpotInfo has no marker yet, so the current UUID is applied to it again.
        this.setSpotUuid(this.spotUuid);
    }

    @Override    public void updateEntity() {
        super.updateEntity();
    }

    @Override    public void onDataPacket(final NetworkManager net, final S35PacketUpdateTileEntity packet) {
        // The packet tag comes from getDescriptionPacket, so it holds everything writeToNBT
        // stores.
        this.readFromNBT(packet.func_148857_g());
        super.onDataPacket(net, packet);
    }

    @Override    public Packet getDescriptionPacket() {
        final NBTTagCompound tag = new NBTTagCompound();
        this.writeToNBT(tag);
        // The packet carries the full writeToNBT tag, with 0 as its action value.
        return new S35PacketUpdateTileEntity(this.xCoord, this.yCoord, this.zCoord, 0, tag);
    }

    @Override    public void readFromNBT(NBTTagCompound tag) {
        super.readFromNBT(tag);
        // Expects the tag to hold the UUID string that writeToNBT always writes.
        this.setSpotUuid(UUID.fromString(tag.getString("spotUuid")));
        // An absent key yields an empty string, so a null preset read back becomes "".
        this.presetSpot = tag.getString("presetSpot");
        this.randomSpawn = tag.getBoolean("randomSpawn");
        this.spotPriority = tag.getBoolean("spotPriority");
        this.timeForSpawn = tag.getLong("timeForSpawn");
        this.clanBase = tag.getString("clanBase");
        // Clearing first matters because packets reload the same instance, and keys missing from
        // the new tag must not remain.
        npcConfigs.clear();    
        if (tag.hasKey("npcPositions")) {
            NBTTagCompound positions = tag.getCompoundTag("npcPositions");
            for (String profession : positions.func_150296_c()) {
                // 10 is the NBT compound type, matching the tags that saveNpcConfigs appends.
                NBTTagList npcList = positions.getTagList(profession, 10);
                List<SpotPosition> configs = new ArrayList<>();
                for (int i = 0; i < npcList.tagCount(); i++) {
                    NBTTagCompound entryTag = npcList.getCompoundTagAt(i);
                    SpotPosition config = new SpotPosition();
                    config.load(entryTag);
                    configs.add(config);
                }
                npcConfigs.put(profession, configs);
            }
        }
    }

    @Override    public void writeToNBT(NBTTagCompound tag) {
        super.writeToNBT(tag);
        tag.setString("spotUuid", this.spotUuid.toString());
        // A null preset is skipped, since NBT strings cannot be null.
        if (this.presetSpot != null) {
            tag.setString("presetSpot", this.presetSpot);
        }
        tag.setBoolean("randomSpawn", this.randomSpawn);
        tag.setBoolean("spotPriority", this.spotPriority);
        tag.setLong("timeForSpawn", this.timeForSpawn);
        if (this.clanBase != null) {
            tag.setString("clanBase", this.clanBase);
        }
        // Written even when the map is empty, so a tag written here always has npcPositions.
        tag.setTag("npcPositions", this.saveNpcConfigs(this.npcConfigs));
    }

    public void setSpotUuid(final UUID spotUuid) {
        this.spotUuid = spotUuid;
        // The marker is updated only when a SpotInfo exists.
        if (this.spotInfo != null) {
            this.spotInfo.setMapMarkerUUID(spotUuid);
        }
    }

    /** This spot with the given NPC positions, as the spot settings screen sends it. */
    public SpotSourceInfo getSpotInfo(Map<String, List<SpotPosition>> positions) {
        return new SpotSourceInfo(spotUuid, positions);
    }

    /**
     * Each entry becomes a list of compound tags in list order, so readFromNBT rebuilds the lists
     * in the same order. An empty list is saved as an empty tag list.
     */
    public NBTTagCompound saveNpcConfigs(Map<String, List<SpotPosition>> npcConfigs) {
        NBTTagCompound positions = new NBTTagCompound();
        for (Map.Entry<String, List<SpotPosition>> entry : npcConfigs.entrySet()) {
            NBTTagList npcList = new NBTTagList();
            for (SpotPosition config : entry.getValue()) {
                NBTTagCompound entryTag = new NBTTagCompound();
                config.save(entryTag);
                npcList.appendTag(entryTag);
            }
            positions.setTag(entry.getKey(), npcList);
        }
        return positions;
    }

}
