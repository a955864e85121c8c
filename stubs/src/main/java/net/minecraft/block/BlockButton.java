// Stand-in for Minecraft's BlockButton (net.minecraft.block): a button, wooden or not; pressing it is not
// rebuilt.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public abstract class BlockButton extends Block {
    private final boolean isWooden;

    protected BlockButton(boolean wooden) {
        super(Material.circuits);
        isWooden = wooden;
        opaque = false;
    }
}
