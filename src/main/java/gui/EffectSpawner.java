/*
 * Client-only helpers that spawn particle effects for an entity or at a block. Two methods emit
 * named particles through the entity's world; the other two build digging particles from a block
 * stack and hand them to the supplied effect renderer. Each method that takes a block stack
 * validates it before reading its block or metadata.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.world.World;
import net.minecraft.client.particle.EffectRenderer;
import net.minecraft.client.particle.EntityDiggingFX;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;

@SideOnly(Side.CLIENT)
public class EffectSpawner {

    public static void spawnLargeSmoke(Entity entity) {
        // Only the first three entries of the computed array are used, as x, y and z.
        double[] ds = new PositionHelper()
                .compute(entity);
        entity.worldObj
                .spawnParticle("largesmoke", ds[0], ds[1], ds[2], 0.0, 0.0, 0.0);
    }


    public static void spawnBlockCrack(Entity entity, BlockStack state) {
        BlockStackHelper.validate(state);
        // The name joins block id and metadata, so id 1 with meta 2 gives "blockcrack_1_2"; the
        // particle starts within half the entity's width horizontally, just above its feet, and
        // moves against its horizontal motion, four times faster, while rising at 1.5.
        entity.worldObj.spawnParticle("blockcrack_" + Block.getIdFromBlock(state.getBlock()) + "_" + state.getMeta(),
                entity.posX + (entity.worldObj.rand.nextFloat() - 0.5) * entity.width,
                entity.boundingBox.minY + 0.1,
                entity.posZ + (entity.worldObj.rand.nextFloat() - 0.5) * entity.width,
                -entity.motionX * 4.0,
                1.5,
                -entity.motionZ * 4.0);

    }

    public static void spawnBurst(World world,
            int x, int y, int z,
            BlockStack state, EffectRenderer sink) {
        BlockStackHelper.validate(state);

        // Four per axis gives 64 particles on an even grid inside the block.
        int count = 4;
        for (int i = 0; i < count; i++) {
            for (int j = 0; j < count; j++) {
                for (int k = 0; k < count; k++) {
                    // Offsets are sub-cell centres: (i + 0.5) / 4 gives 0.125, 0.375, 0.625 or
                    // 0.875.
                    double d = x + (i + 0.5) / count;
                    double d1 = y + (j + 0.5) / count;
                    double d2 = z + (k + 0.5) / count;
                    // Velocity is the offset from the block centre, so particles fly outward; i =
                    // 0 gives -0.375.
                    sink.addEffect(new EntityDiggingFX(world,
                            d, d1, d2, d - x - 0.5, d1 - y - 0.5, d2 - z - 0.5,
                            BlockStackHelper.getBlock(state),
                            state.getMeta())
                            .applyColourMultiplier(x, y, z));
                }
            }
        }

    }

    public static void spawnSmokeTrail(EffectManager manager,
            BlockCoords coords, double x, double y, double z, BlockStack state, EffectRenderer sink) {
        BlockStackHelper.validate(state);
        // One motionless particle at the given point, tinted by the block coordinates, its
        // velocity scaled to 0.2 and size to 0.6.
        sink.addEffect(new EntityDiggingFX(manager.getContext(),
                x, y, z,
                0.0, 0.0, 0.0,
                BlockStackHelper.getBlock(state),
                state.getMeta())
                .applyColourMultiplier(coords.x, coords.y, coords.z)
                .multiplyVelocity(0.2F)
                .multipleParticleScaleBy(0.6F));
    }

}
