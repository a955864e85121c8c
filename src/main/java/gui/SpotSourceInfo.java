package gui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.Getter;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/**
 * A spot as the spot settings screen sends it (SpotSettingsScreen): the spot's uuid and the NPC
 * positions of each configuration, in the "npcPositions" NBT shape the spot tile reads.
 */
@Getter
@AllArgsConstructor
public class SpotSourceInfo {
    private final UUID uuid;
    private final Map<String, List<SpotPosition>> positions;

    public NBTTagCompound toNBT() {
        NBTTagCompound tag = new NBTTagCompound();
        tag.setString("uuid", uuid.toString());
        NBTTagCompound npcPositions = new NBTTagCompound();
        for (Map.Entry<String, List<SpotPosition>> entry : positions.entrySet()) {
            NBTTagList list = new NBTTagList();
            for (SpotPosition position : entry.getValue()) {
                NBTTagCompound entryTag = new NBTTagCompound();
                position.save(entryTag);
                list.appendTag(entryTag);
            }
            npcPositions.setTag(entry.getKey(), list);
        }
        tag.setTag("npcPositions", npcPositions);
        return tag;
    }

    public static SpotSourceInfo fromNBT(NBTTagCompound tag) {
        Map<String, List<SpotPosition>> positions = new HashMap<>();
        NBTTagCompound npcPositions = tag.getCompoundTag("npcPositions");
        for (String config : npcPositions.func_150296_c()) {
            NBTTagList list = npcPositions.getTagList(config, 10);
            List<SpotPosition> configPositions = new ArrayList<>();
            for (int i = 0; i < list.tagCount(); i++) {
                SpotPosition position = new SpotPosition();
                position.load(list.getCompoundTagAt(i));
                configPositions.add(position);
            }
            positions.put(config, configPositions);
        }
        return new SpotSourceInfo(UUID.fromString(tag.getString("uuid")), positions);
    }
}
