package fgm;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/** The blocks whose icons the machine's parts take: its body, casing and indicator lights (blank placeholders). */
public final class BlockTextures {
    public static final Block MAIN = new Block(Material.iron) {
    };
    public static final Block CASING = new Block(Material.iron) {
    };
    public static final Block INDICATOR = new Block(Material.iron) {
    };

    private BlockTextures() {
    }
}
