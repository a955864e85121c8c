// Stand-in for Forge's net.minecraftforge.event.terraingen.BiomeEvent: events about a biome.
package net.minecraftforge.event.terraingen;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.world.biome.BiomeGenBase;

public class BiomeEvent extends Event {
    public final BiomeGenBase biome;

    public BiomeEvent(BiomeGenBase biome) {
        this.biome = biome;
    }
}
