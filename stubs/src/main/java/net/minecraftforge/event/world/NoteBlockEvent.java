// Stand-in for Forge's net.minecraftforge.event.world.NoteBlockEvent: a note block sounds.
package net.minecraftforge.event.world;

import net.minecraft.world.World;

public class NoteBlockEvent extends BlockEvent {
    public NoteBlockEvent(World world, int x, int y, int z, int meta, int note) {
        super(x, y, z, world, world.getBlock(x, y, z));
    }

    /** The note block's instruments, by the id the block sends. */
    public enum Instrument {
        PIANO, BASSDRUM, SNARE, CLICKS, BASSGUITAR;

        /** The instrument of the id; piano for an unknown id. */
        public static Instrument fromId(int id) {
            return id < 0 || id >= values().length ? PIANO : values()[id];
        }
    }
}
