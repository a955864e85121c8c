package gui;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Random;

/**
 * Initialize with items textures the player can select aka roll probabilities
 */
public class KitRoller {
    private final KitTexture[] textures;
    final float chance;
    private final int min,max,totalWeight;

    public KitRoller(JsonObject object, KitContext context) {
        JsonArray texturesArray = object.get("textures").getAsJsonArray();
        textures = new KitTexture[texturesArray.size()];
        int totalWeight = 0;
        for(int i = 0; i<texturesArray.size(); i++) {
            textures[i] = new KitTexture(texturesArray.get(i).getAsJsonObject(),context);
            totalWeight += textures[i].weight;
        }
        chance = object.get("chance").getAsFloat();
        min = object.get("min").getAsInt();
        max = object.get("max").getAsInt();
        this.totalWeight = totalWeight;
    }

    public int rollAmount(Random seed) {
        // The result lies in [min, max]. nextInt throws when max < min.
        return min + seed.nextInt(max - min + 1);
    }

    /**
     * @param seed source of randomness
     * @return texture selected from list by weight
     */
    public KitTexture pickWeighted(Random seed) {
        // Throws IllegalArgumentException when totalWeight is 0, i.e. with no textures or all
        // weights zero. With weights 2 and 3, a roll of 0–1 picks the first and 2–4 the second.
        int rand = seed.nextInt(totalWeight);
        int currentWeight = 0;
        for (int i = 0; i < textures.length; i++) {
            currentWeight+=textures[i].weight;
            if(rand < currentWeight)return this.textures[i];
        }
        return this.textures[0];
    }
}
