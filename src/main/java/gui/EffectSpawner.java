package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.world.World;
import net.minecraft.client.particle.EffectRenderer;
import net.minecraft.client.particle.EntityDiggingFX;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;

/**
 * Only loaded on the client, so server code must not reference this class.
 */
@SideOnly(Side.CLIENT)
public class EffectSpawner {

    public static void spawnLargeSmoke(Entity world) {
        // Holds x, y, z in indices 0 to 2.
        double[] ds = new PositionHelper()
                .compute(world);
        world.worldObj
                .spawnParticle("largesmoke", ds[0], ds[1], ds[2], 0.0, 0.0, 0.0);
    }


    public static void spawnBlockCrack(Entity holder, BlockStack state) {
        BlockStackHelper.validate(state);
        // The particle name carries the block id and meta.
        holder.worldObj.spawnParticle("blockcrack_" + Block.getIdFromBlock(state.getBlock()) + "_" + state.getMeta(),
                holder.posX + (holder.worldObj.rand.nextFloat() - 0.5) * holder.width,
                holder.boundingBox.minY + 0.1,
                holder.posZ + (holder.worldObj.rand.nextFloat() - 0.5) * holder.width,
                -holder.motionX * 4.0,
                1.5,
                -holder.motionZ * 4.0);

    }

    public static void spawnBurst(World context,
            int x, int y, int z,
            BlockStack world, EffectRenderer sink) {
        BlockStackHelper.validate(world);

        // Spawns 4 × 4 × 4 = 64 particles at sub-cell centres.
        int count = 4;
        for (int i = 0; i < count; i++) {
            for (int j = 0; j < count; j++) {
                for (int k = 0; k < count; k++) {
                    double d = x + (i + 0.5) / count;
                    double d1 = y + (j + 0.5) / count;
                    double d2 = z + (k + 0.5) / count;
                    // Velocity points out from the block centre; i = 0 gives d = x + 0.125 and
                    // velocity -0.375.
                    sink.addEffect(new EntityDiggingFX(context,
                            d, d1, d2, d - x - 0.5, d1 - y - 0.5, d2 - z - 0.5,
                            BlockStackHelper.getBlock(world),
                            world.getMeta())
                            .applyColourMultiplier(x, y, z));
                }
            }
        }

    }

    public static void spawnSmokeTrail(EffectManager manager,
            BlockCoords world, double x, double y, double z, BlockStack state, EffectRenderer sink) {
        BlockStackHelper.validate(state);
        sink.addEffect(new EntityDiggingFX(manager.getContext(),
                x, y, z,
                0.0, 0.0, 0.0,
                BlockStackHelper.getBlock(state),
                state.getMeta())
                .applyColourMultiplier(world.x, world.y, world.z)
                .multiplyVelocity(0.2F)
                .multipleParticleScaleBy(0.6F));
    }

}
