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

    private String entityName;

    /**
     * A cart of the given kind at the place: the spawner cart (4) is stood in; the other kinds are
     * made as plain carts here.
     */
    public static EntityMinecart createMinecart(World world, double x, double y, double z, int type) {
        if (type == 4) {
            EntityMinecart cart = new net.minecraft.entity.ai.EntityMinecartMobSpawner(world);
            cart.setPosition(x, y, z);
            return cart;
        }
        return new EntityMinecartEmpty(world, x, y, z);
    }

    /** The cart is named (as its item was). */
    public void setMinecartName(String name) {
        this.entityName = name;
    }

    public String getCommandSenderName() {
        return entityName != null ? entityName : super.getCommandSenderName();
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
