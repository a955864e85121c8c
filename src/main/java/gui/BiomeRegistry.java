package gui;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.biome.BiomeGenBase;

/**
 * Biome registry, mapping names to expressions.
 */
public class BiomeRegistry implements BiomeLookup {

	/**
	 * Biome map
	 */
	private Map<String, Expression> biomes = new HashMap<String, Expression>();
	
	/**
	 * Initialise biome map
	 */
	public BiomeRegistry(Map<String, Expression> extraEntries) {
		// Built-ins go in first, so an extra entry reusing their name is logged and dropped.
		this.initBiomes();
		
		for (String key : extraEntries.keySet()) {
            this.register(key, extraEntries.get(key));
        }
	}
	
	private void initBiomes() {
        for (Biome biome : Biome.values()) {
            this.biomes.put(biome.getName(), biome);
        }

        // Plain put here, so an ExtraBiome name matching a Biome replaces it without logging.
        for (ExtraBiome biome : ExtraBiome.values()) {
            this.biomes.put(biome.getName(), biome);
        }

        // register each biome id under BIOME_<NAME>
        for (BiomeGenBase biomeInfo : BiomeGenBase.getBiomeGenArray()) {
        	if (biomeInfo == null) continue;
        	
            // For example "Deep Ocean" becomes "BIOME_DEEP_OCEAN"; only spaces are replaced.
            String name = "BIOME_" + biomeInfo.biomeName.trim().toUpperCase()
            		.replace(' ', '_');
            
            int biomeId = biomeInfo.biomeID;
            this.register(name, new IdExpression(biomeId));
        }
    }
	/**
	 * Registers an expression under a name, unless the name is already taken.
	 * 
	 * @param name
	 *            Biome name
	 * @param expression
	 *            Expression for the name
	 */
	public boolean register(String name, Expression expression) {
	    
		// The first registration of a name wins.
		if (biomes.containsKey(name)) {
			ErrorLog.error("Expression already defined: " + name);
			return false;
		}
		
		biomes.put(name, expression);
		return true;
	}
	
	@Override
	public Expression getBiome(String name) {
	    
		// Returns null for an unknown name.
		return biomes.get(name);
	}
	public boolean hasBiome(String name) {
        return biomes.containsKey(name);
    }
}
