/*
 * Forge biome event carrying a block and a count, marked with HasResult so handlers can set an
 * allow, deny or default result.
 */
package gui;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.block.Block;
import net.minecraftforge.event.terraingen.BiomeEvent;
import net.minecraft.world.biome.BiomeGenBase;

@Event.HasResult
public class HasResultEvent extends BiomeEvent {
    public final Block block;
    public final int count;
    public int state;

    public HasResultEvent(final BiomeGenBase biome, final Block block, final int count) {
        super(biome);
        this.block = block;
        this.count = count;
    }
}
