// Stand-in for Minecraft's EntityMinecartMobSpawner (net.minecraft.entity.ai): a minecart carrying a mob
// spawner, with the spawner's logic; nothing is spawned.
package net.minecraft.entity.ai;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityMinecart;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.MobSpawnerBaseLogic;
import net.minecraft.world.World;

public class EntityMinecartMobSpawner extends EntityMinecart {
    private final MobSpawnerBaseLogic logic = new MobSpawnerBaseLogic();

    public EntityMinecartMobSpawner(World world) {
        super(world);
    }

    @Override
    public int getMinecartType() {
        return 4;
    }

    @Override
    public Block func_145817_o() {
        return Blocks.mob_spawner;
    }

    /** The spawner's logic. */
    public MobSpawnerBaseLogic func_98039_d() {
        return logic;
    }
}
