// Stand-in for Minecraft's BlockDispenser (net.minecraft.block): the dispenser; here the facing its
// metadata holds, and the registry of dispense behaviours by item.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.RegistrySimple;

public class BlockDispenser extends Block {
    /** The behaviour a dispenser uses for each item, as the game's bootstrap registers them. */
    public static final RegistrySimple dispenseBehaviorRegistry = new RegistrySimple();

    protected BlockDispenser() {
        super(Material.rock);
    }

    /** The face a dispenser of this metadata points at (its low three bits). */
    public static EnumFacing func_149937_b(int meta) {
        return EnumFacing.getFront(meta & 7);
    }
}
