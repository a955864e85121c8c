/*
 * Biome registration callbacks with empty defaults, so implementers override only what they need.
 */
package gui;

import net.minecraftforge.event.terraingen.BiomeEvent;

public interface BiomeListener {

	default public void onBeforeRegister(BiomeEvent event) {}
	
	default public void onAfterRegister(BiomeRegisteredEvent event) {}

}
