// Stand-in for Minecraft's BlockAnvil (net.minecraft.block): the anvil, with the names of its three
// damage states.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockAnvil extends Block {
    public static final String[] anvilDamageNames = new String[] {"intact", "slightlyDamaged", "veryDamaged"};

    protected BlockAnvil() {
        super(Material.anvil);
    }
}
