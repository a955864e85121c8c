/*
 * Builds a weighted pool of loot entries from a JSON object, summing the entry weights up front so
 * that a draw can pick one entry and a count between min and max.
 */
package gui;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Random;

public class LootPool
{
    private final LootEntry[] entries;
    final float chance;
    private final int min;
    private final int max;
    private final int weight;

    public LootPool(JsonObject object, Map<String, LootTableEntry> conditions, LootContext context)
    {
    	JsonArray array = object.get("textures").getAsJsonArray();
    	
        this.entries = new LootEntry[array.size()];
        int weight = 0;
        
        for (int i = 0; i < array.size(); i++)
        {
        	entries[i] = new LootEntry(array.get(i).getAsJsonObject(), conditions, context);
        	weight += entries[i].weight;
        }
        
        this.chance = object.get("chance").getAsFloat();
        
        this.min = object.get("min").getAsInt();
        this.max = object.get("max").getAsInt();
        this.weight = weight;
    }

    public int getCount(Random random)
    {
        // The range includes both ends: min 1 and max 3 give nextInt(3) in 0..2, so 1..3. Max must
        // not be below min.
        return min + random.nextInt(max - min + 1);
    }

	public LootEntry getEntry(Random random)
	{
		// The total weight must be positive. With weights 3, 5, 2, a roll of 4 passes the running
		// total 3 and stops at 8, which picks the second entry.
		int current = random.nextInt(weight);
		int total = 0;
		
		for (int i = 0; i < entries.length; i++)
		{
			total += entries[i].weight;
			if (current < total)
			{
				return entries[i];
			}
		}
		return entries[0];
	}
}
