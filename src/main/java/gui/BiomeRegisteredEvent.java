package gui;

import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.event.terraingen.BiomeEvent;

/**
 * A biome has been registered (BiomeListener.onAfterRegister).
 */
public class BiomeRegisteredEvent extends BiomeEvent {

    public BiomeRegisteredEvent(BiomeGenBase biome) {
        super(biome);
    }
}
