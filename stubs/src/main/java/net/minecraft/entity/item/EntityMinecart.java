// Stand-in for Minecraft's EntityMinecart (net.minecraft.entity.item): a minecart, an entity that
// players ride; its motion and riders are the Entity's.
package net.minecraft.entity.item;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class EntityMinecart extends Entity {

    public EntityMinecart(World world) {
        super(world);
    }

    public EntityMinecart(World world, double x, double y, double z) {
        this(world);
        setPosition(x, y, z);
    }

    /** The kind of cart. */
    public abstract int getMinecartType();

    /** The cart is broken: it dies. */
    public void killMinecart(DamageSource source) {
        setDead();
    }

    /** How high in the cart its block is shown: 6 unless the kind says otherwise. */
    public int getDefaultDisplayTileOffset() {
        return 6;
    }

    /** The block shown in the cart: its kind's default block. */
    public Block func_145820_n() {
        return func_145817_o();
    }

    /** The default block of this kind of cart: none (air). */
    public Block func_145817_o() {
        return Blocks.air;
    }
}
