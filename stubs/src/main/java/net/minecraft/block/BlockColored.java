// Stand-in for Minecraft's BlockColored (net.minecraft.block): the blocks of sixteen colours. The
// game's own order of the colours is not part of the stand-in: a dye's colour index is its damage
// value within the sixteen.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockColored extends Block {
    public BlockColored(Material material) {
        super(material);
    }

    /** The colour index of a dye of this damage value. */
    public static int func_150032_b(int dyeDamage) {
        return dyeDamage & 15;
    }
}
