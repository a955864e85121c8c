/*
 * Holds the settings of a map spot (marker texture, name, description, two faction marker flags,
 * selected config ids and item entries) and converts them to and from an NBT compound. toNbt
 * writes each field under a key named after the field, and fromNbt reads those same keys back into
 * a new instance. The two methods must keep the same key names and tag types. Lombok generates the
 * accessors, equals/hashCode and both constructors. The all-args constructor's parameter order
 * follows the field order below.
 */
package fgm;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import gui.SpotItem;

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
    /**
     * Either list may be null, and then it is left out of the NBT.
     */
    private List<String> selectedConfigIds;
    private List<SpotItem> spotItems; // Конфигурации для спотта


    public NBTTagCompound toNbt () {
        NBTTagCompound nbt = new NBTTagCompound();

        nbt.setString("textureMapMarker",textureMapMarker);
        nbt.setString("nameSpot",nameSpot);
        nbt.setString("descriptionSpot",descriptionSpot);
        nbt.setBoolean("markerForStalkers",markerForStalkers);
        nbt.setBoolean("markerForBandits",markerForBandits);

        // A null list is skipped, so it is read back as null. An empty list is still written as an
        // empty tag list and read back as an empty list.
        if (selectedConfigIds != null){
            NBTTagList idList = new NBTTagList();
            for (String id: selectedConfigIds){
                idList.appendTag(new NBTTagString(id));
            }
            nbt.setTag("selectedConfigIds",idList);
        }

        if (spotItems != null){
            NBTTagList itemList = new NBTTagList();
            for (SpotItem item: spotItems){
                NBTTagCompound itemNbt = new NBTTagCompound();
                // Each SpotItem becomes its own compound with the keys id, kit, count and drop.
                // fromNbt reads exactly these four keys back.
                itemNbt.setInteger("id",item.getId());
                itemNbt.setString("kit",item.getKit());
                itemNbt.setInteger("count",item.getCount());
                itemNbt.setInteger("drop",item.getDrop());
                itemList.appendTag(itemNbt);
            }
            nbt.setTag("spotItems",itemList);
        }
        return nbt;
    }
    public static SpotTileInfoConfig fromNbt (NBTTagCompound nbt) {
        SpotTileInfoConfig config = new SpotTileInfoConfig();

        // For missing keys the NBT getters return default values instead of failing.
        config.textureMapMarker = nbt.getString("textureMapMarker");
        config.nameSpot = nbt.getString("nameSpot");
        config.descriptionSpot = nbt.getString("descriptionSpot");
        config.markerForStalkers = nbt.getBoolean("markerForStalkers");
        config.markerForBandits = nbt.getBoolean("markerForBandits");

        if (nbt.hasKey("selectedConfigIds")) {
            // element type 8: string entries
            NBTTagList idList = nbt.getTagList("selectedConfigIds", 8);
            List<String> list = new ArrayList<>();
            for (int index= 0; index < idList.tagCount(); index++) {
                list.add(idList.getStringTagAt(index));
            }
            config.setSelectedConfigIds(list);
        }
        if (nbt.hasKey("spotItems")) {
            // element type 10: compound entries
            NBTTagList itemList = nbt.getTagList("spotItems", 10);
            List<SpotItem> list = new ArrayList<>();
            for (int index = 0; index < itemList.tagCount(); index++) {
                NBTTagCompound itemNbt = itemList.getCompoundTagAt(index);
                int id = itemNbt.getInteger("id");
                String kit = itemNbt.getString("kit");
                int count = itemNbt.getInteger("count");
                int drop = itemNbt.getInteger("drop");
                list.add(new SpotItem(id, kit,count, drop));
            }
            config.setSpotItems(list);
        }


        return config;
    }
}
