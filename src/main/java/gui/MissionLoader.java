package gui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

public class MissionLoader {
   @Getter
   @Setter
   private static int nextId = -1;
   @Getter
   @Setter
   private static Mission currentMission;
   @Getter
   @Setter
   private static long lastUpdate;
   @Getter
   @Setter
   private static int sequence = -1;
   @Getter
   private static HashMap<Integer, DungeonInfo> missionsById = new HashMap<>();
   @Getter
   private static HashMap<Integer, Mission> missions = new HashMap<>();

   /**
    * Builds a DungeonInfo from one mission tag. It does not add the result to missionsById or
    * missions.
    */
   public static DungeonInfo load(NbtCompound tag) {
      int id = tag.getInt("id");
      String name = tag.getString("name");
      int mapX = tag.getInt("mapX");
      int mapY = tag.getInt("mapY");
      int lvlDiff = tag.getInt("lvlDiff");
      int groupSize = tag.getInt("groupSize");
      int timeMinutes = tag.getInt("timeMinutes");
      int rewardMoney = tag.getInt("rewardMoney");
      HashMap map = new HashMap();
      NbtCompound anomalies = tag.getCompound("anomalies");

      // Each anomaly name is kept as a key, mapped to its integer value.
      for (String key : anomalies.getTagMap().keySet()) {
         map.put(key, anomalies.getInt(key));
      }

      List list = new ArrayList();
      NbtCompound reward = tag.getCompound("reward");

      // Each reward entry becomes an item stack tagged with its drop mode and kit
      for (String key : reward.getTagMap().keySet()) {
         // Reward keys serve only to look up entries. Their names are not kept, and list order
         // follows whatever order getTagMap's key set yields.
         NbtCompound entry = reward.getCompound(key);
         ItemStack item = new ItemStack(BaseItem.getItem(entry.getInt("id")), entry.getInt("quantity"));
         NbtCompound nbt = new NbtCompound();
         // The entry's "drop" value is stored under the key "personal" on the stack tag.
         nbt.putInt("personal", entry.getInt("drop"));
         nbt.putString("nbtKit", entry.getString("kit"));
         item.setTag(nbt);
         list.add(item);
      }

      return new DungeonInfo(id, mapX, mapY, name, lvlDiff, groupSize, timeMinutes, map, list, rewardMoney);
   }
}
