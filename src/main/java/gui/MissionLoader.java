package gui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class MissionLoader {
   @Getter
   @Setter
   private static int dungeonId = -1;
   @Getter
   @Setter
   private static DungeonInstance instance;
   @Getter
   @Setter
   private static long endTime;
   @Getter
   @Setter
   private static int sequence = -1;
   /** The dungeon the player declared himself ready for (ReadyPacket), or -1. */
   @Getter
   @Setter
   private static int readyDungeon = -1;
   @Getter
   private static HashMap<Integer, DungeonInfo> missionsById = new HashMap<>();
   @Getter
   private static HashMap<Integer, DungeonInstance> dungeons = new HashMap<>();

   /**
    * Builds a DungeonInfo from one mission tag. It does not add the result to missionsById or
    * dungeons.
    */
   public static DungeonInfo load(NBTTagCompound tag) {
      int id = tag.getInteger("id");
      String name = tag.getString("name");
      int mapX = tag.getInteger("mapX");
      int mapY = tag.getInteger("mapY");
      int lvlDiff = tag.getInteger("lvlDiff");
      int groupSize = tag.getInteger("groupSize");
      int timeMinutes = tag.getInteger("timeMinutes");
      int rewardMoney = tag.getInteger("rewardMoney");
      HashMap map = new HashMap();
      NBTTagCompound anomalies = tag.getCompoundTag("anomalies");

      // Each anomaly name is kept as a key, mapped to its integer value.
      for (String key : anomalies.func_150296_c()) {
         map.put(key, anomalies.getInteger(key));
      }

      List list = new ArrayList();
      NBTTagCompound reward = tag.getCompoundTag("reward");

      // Each reward entry becomes an item stack tagged with its drop mode and kit
      for (String key : reward.func_150296_c()) {
         // Reward keys serve only to look up entries. Their names are not kept, and list order
         // follows whatever order the tag's key set yields.
         NBTTagCompound entry = reward.getCompoundTag(key);
         ItemStack item = new ItemStack(Item.getItemById(entry.getInteger("id")), entry.getInteger("quantity"));
         NBTTagCompound nbt = new NBTTagCompound();
         // The entry's "drop" value is stored under the key "personal" on the stack tag.
         nbt.setInteger("personal", entry.getInteger("drop"));
         nbt.setString("nbtKit", entry.getString("kit"));
         item.setTagCompound(nbt);
         list.add(item);
      }

      return new DungeonInfo(id, mapX, mapY, name, lvlDiff, groupSize, timeMinutes, map, list, rewardMoney);
   }
}
