// Stand-in for Minecraft's EntityDiggingFX (net.minecraft.client.particle): a particle of a block's texture
// (a broken or hit block's), tinted by the block's colour; nothing is drawn.
package net.minecraft.client.particle;

import net.minecraft.block.Block;
import net.minecraft.world.World;

public class EntityDiggingFX extends EntityFX {
    private final Block block;
    private final int meta;

    public EntityDiggingFX(World world, double x, double y, double z, double motionX, double motionY, double motionZ, Block block, int meta) {
        super(world, x, y, z, motionX, motionY, motionZ);
        this.block = block;
        this.meta = meta;
        particleGravity = 1.0F;
        particleRed = particleGreen = particleBlue = 0.6F;
    }

    /** Tints the particle with the block's colour at the position (grass is the only block tinted by place). */
    public EntityDiggingFX applyColourMultiplier(int x, int y, int z) {
        int colour = block.getRenderColor(meta);
        particleRed *= (colour >> 16 & 255) / 255.0F;
        particleGreen *= (colour >> 8 & 255) / 255.0F;
        particleBlue *= (colour & 255) / 255.0F;
        return this;
    }
}
