package gui;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.block.Block;

@Event.HasResult
public class HasResultEvent extends DisplayListEntry {
    public final Block block;
    public final int count;
    public int state;

    public HasResultEvent(final Renderer renderer, final Block block, final int count) {
        super(renderer);
        this.block = block;
        this.count = count;
    }
}
