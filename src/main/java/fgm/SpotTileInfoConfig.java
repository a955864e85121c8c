package fgm;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Holds one spot's marker settings and item list, saved to NBT with each field name as its key.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Setter
@Getter
public class SpotTileInfoConfig {
    private String textureMapMarker;
    private String nameSpot;
    private String descriptionSpot;
    private  boolean markerForStalkers;
    private boolean markerForBandits;
    private List<String> selectedConfigIds;
    private List<SpotItem> spotItems; // Конфигурации для спотта


    /**
     * Keys written here must match those read in fromNbt. A null list is left out rather than
     * written empty, so after a round trip it is still null, not an empty list.
     */
    public NbtCompound toNbt () {
        NbtCompound nbt = new NbtCompound();

        nbt.put("textureMapMarker",textureMapMarker);
        nbt.put("nameSpot",nameSpot);
        nbt.put("descriptionSpot",descriptionSpot);
        nbt.put("markerForStalkers",markerForStalkers);
        nbt.put("markerForBandits",markerForBandits);

        if (selectedConfigIds != null){
            ConfigJsonArray idList = new ConfigJsonArray();
            for (String id: selectedConfigIds){
                idList.add(new ConfigIdValue(id));
            }
            nbt.put("selectedConfigIds",idList);
        }

        if (spotItems != null){
            ConfigJsonArray itemList = new ConfigJsonArray();
            for (SpotItem item: spotItems){
                NbtCompound itemNbt = new NbtCompound();
                itemNbt.put("id",item.getId());
                itemNbt.put("kit",item.getKit());
                itemNbt.put("count",item.getCount());
                itemNbt.put("drop",item.getDrop());
                itemList.add(itemNbt);
            }
            nbt.put("spotItems",itemList);
        }
        return nbt;
    }
    /**
     * A missing list key leaves that list null, mirroring toNbt; a list saved empty comes back
     * empty.
     */
    public static SpotTileInfoConfig fromNbt (NbtCompound nbt) {
        SpotTileInfoConfig config = new SpotTileInfoConfig();

        config.textureMapMarker = nbt.getString("textureMapMarker");
        config.nameSpot = nbt.getString("nameSpot");
        config.descriptionSpot = nbt.getString("descriptionSpot");
        config.markerForStalkers = nbt.getBoolean("markerForStalkers");
        config.markerForBandits = nbt.getBoolean("markerForBandits");

        if (nbt.contains("selectedConfigIds")) {
            // element type 8: string entries
            ConfigJsonArray idList = nbt.getList("selectedConfigIds", 8);
            List<String> list = new ArrayList<>();
            for (int index= 0; index < idList.size(); index++) {
                list.add(idList.getString(index));
            }
            config.setSelectedConfigIds(list);
        }
        if (nbt.contains("spotItems")) {
            // element type 10: compound entries
            ConfigJsonArray itemList = nbt.getList("spotItems", 10);
            List<SpotItem> list = new ArrayList<>();
            for (int index = 0; index < itemList.size(); index++) {
                NbtCompound itemNbt = itemList.getCompound(index);
                int id = itemNbt.getInt("id");
                String kit = itemNbt.getString("kit");
                int count = itemNbt.getInt("count");
                int drop = itemNbt.getInt("drop");
                // Arguments go in the order id, kit, count, drop, the same fields toNbt writes for
                // each item.
                list.add(new SpotItem(id, kit,count, drop));
            }
            config.setSpotItems(list);
        }


        return config;
    }
}
