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

public class SpawnSpot extends SpawnBase {

    @Getter    private UUID spotUuid;
    /**
     * Runs after the SpawnBase constructor, so it captures whatever position, type and facing
     * those fields hold at that point.
     */
    @Getter @Setter    private SpotInfo spotInfo = new SpotInfo(this.spotPos, this.spotType, this.spotFace);
    @Getter @Setter    private List<String> spotItems = new ArrayList<String>();
    @Getter @Setter    private String presetSpot;
    @Getter @Setter    private boolean randomSpawn = true;
    @Getter @Setter    private Map<String, List<NpcConfig>> npcConfigs = new HashMap<String, List<NpcConfig>>();

    @Getter @Setter    private boolean spotPriority = false;
    @Getter @Setter    private long timeForSpawn = 0;
    @Getter @Setter    private String clanBase = "";

    @Override    public void tick() {
        super.tick();
    }

    /**
     * Fields are filled from the packet's tag first, so they are already set when SpawnBase.onLoad
     * runs.
     */
    @Override    public void onLoad(final Level w, final SpawnUpdatePacket data) {
        this.readNbt(data.getNbt());
        super.onLoad(w, data);
    }

    @Override    public SpawnUpdatePacket getUpdatePacket() {
        final NBTTagCompound tag = new NBTTagCompound();
        this.writeNbt(tag);
        return new SpawnUpdatePacket(this.spotPos, this.spotType, this.spotFace, 0, tag);
    }

    @Override    public void readNbt(NBTTagCompound tag) {
        super.readNbt(tag);
        // UUID.fromString throws IllegalArgumentException when the stored string is not in UUID
        // form.
        this.spotUuid = UUID.fromString(tag.getString("spotUuid"));
        this.presetSpot = tag.getString("presetSpot");
        this.randomSpawn = tag.getBoolean("randomSpawn");
        this.spotPriority = tag.getBoolean("spotPriority");
        this.timeForSpawn = tag.getLong("timeForSpawn");
        this.clanBase = tag.getString("clanBase");
        // Cleared first so professions absent from this tag do not linger from an earlier read;
        // without "npcPositions" the map ends empty.
        npcConfigs.clear();    
        if (tag.hasKey("npcPositions")) {
            NBTTagCompound positions = tag.getCompoundTag("npcPositions");
            for (String profession : positions.func_150296_c()) {
                // 10 is the NBT compound tag id; each compound becomes one NpcConfig, in list
                // order.
                NBTTagList npcList = positions.getTagList(profession, 10);
                List<NpcConfig> configs = new ArrayList<>();
                for (int i = 0; i < npcList.tagCount(); i++) {
                    NBTTagCompound entryTag = npcList.getCompoundTagAt(i);
                    NpcConfig config = new NpcConfig();
                    config.load(entryTag);
                    configs.add(config);
                }
                npcConfigs.put(profession, configs);
            }
        }
    }

    @Override    public void writeNbt(NBTTagCompound tag) {
        super.writeNbt(tag);
        tag.setString("spotUuid", this.spotUuid.toString());
    }

    /**
     * Keeps spotInfo's map marker in step with this UUID; a null spotInfo leaves only the field
     * changed.
     */
    public void setSpotUuid(final UUID spotUuid) {
        this.spotUuid = spotUuid;
        if (this.spotInfo != null) {
            this.spotInfo.setMapMarkerUUID(spotUuid);
        }
    }

    /**
     * Produces the profession-keyed shape readNbt expects under "npcPositions"; the result is
     * returned, not stored into any tag here.
     */
    public NBTTagCompound saveNpcConfigs(Map<String, List<NpcConfig>> npcConfigs) {
        NBTTagCompound positions = new NBTTagCompound();
        for (Map.Entry<String, List<NpcConfig>> entry : npcConfigs.entrySet()) {
            NBTTagList npcList = new NBTTagList();
            for (NpcConfig config : entry.getValue()) {
                NBTTagCompound entryTag = new NBTTagCompound();
                config.save(entryTag);
                npcList.appendTag(entryTag);
            }
            positions.setTag(entry.getKey(), npcList);
        }
        return positions;
    }

}
