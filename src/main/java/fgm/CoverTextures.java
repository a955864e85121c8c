package fgm;

import gui.BlockTexture;
import net.minecraft.init.Blocks;

/** The covers a machine can take, by name, and their textures: the blocks of those names. */
public final class CoverTextures {
    public static final String[] NAMES = {"stone", "cobblestone", "planks", "stonebrick", "obsidian"};
    public static final BlockTexture[] TEXTURES = {
        new BlockTexture(Blocks.stone), new BlockTexture(Blocks.cobblestone), new BlockTexture(Blocks.planks),
        new BlockTexture(Blocks.stonebrick), new BlockTexture(Blocks.obsidian)
    };

    private CoverTextures() {
    }
}
