/*
 * Event that carries one chunk, exposed through the final region field, to bus subscribers.
 */
package gui;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.world.chunk.Chunk;

public class ChunkEvent extends Event
{
    public final Chunk region;
    
    public ChunkEvent(final Chunk chunk) {
        this.region = chunk;
    }
}
