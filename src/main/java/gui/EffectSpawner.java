package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.world.World;
import fgm.WorldHolder;

/**
 * Only loaded on the client, so server code must not reference this class.
 */
@SideOnly(Side.CLIENT)
public class EffectSpawner {

    public static void spawnLargeSmoke(WorldHolder world) {
        // Holds x, y, z in indices 0 to 2.
        double[] ds = new PositionHelper()
                .compute(world);
        world.getParticles()
                .spawn("largesmoke", ds[0], ds[1], ds[2], 0.0, 0.0, 0.0);
    }


    public static void spawnBlockCrack(BlockStateHolder holder, BlockStack state) {
        BlockStackHelper.validate(state);
        // The particle name carries the block id and meta.
        holder.world.spawn("blockcrack_" + BlockIds.getId(state.getBlock()) + "_" + state.getMeta(),
                holder.posX + (holder.world.random.nextFloat() - 0.5) * holder.width,
                holder.boundingBox.minY + 0.1,
                holder.posZ + (holder.world.random.nextFloat() - 0.5) * holder.width,
                -holder.motionX * 4.0,
                1.5,
                -holder.motionZ * 4.0);

    }

    public static void spawnBurst(World context,
            int x, int y, int z,
            BlockStack world, ParticleSink sink) {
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
                    sink.add(new BlockParticle(context,
                            d, d1, d2, d - x - 0.5, d1 - y - 0.5, d2 - z - 0.5,
                            BlockStackHelper.getBlock(world),
                            world.getMeta())
                            .move(x, y, z));
                }
            }
        }

    }

    public static void spawnSmokeTrail(EffectManager manager,
            BlockCoords world, double x, double y, double z, BlockStack state, ParticleSink sink) {
        BlockStackHelper.validate(state);
        sink.add(new BlockParticle(manager.getContext(),
                x, y, z,
                0.0, 0.0, 0.0,
                BlockStackHelper.getBlock(state),
                state.getMeta())
                .move(world.x, world.y, world.z)
                .alpha(0.2F)
                .velocity(0.6F));
    }

}
