// Stand-in for Minecraft's RenderMinecart (net.minecraft.client.renderer.entity): draws a minecart and the
// block it carries; no GPU, so only the cart's texture is bound and the block is handed to the block hook.
package net.minecraft.client.renderer.entity;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityMinecart;
import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;

public class RenderMinecart extends Render {
    private static final ResourceLocation minecartTextures = new ResourceLocation("textures/entity/minecart.png");

    @Override
    public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        EntityMinecart cart = (EntityMinecart) entity;
        bindEntityTexture(cart);
        Block block = cart.func_145820_n();
        if (block != Blocks.air) {
            func_147910_a(cart, partialTicks, block, 0);
        }
    }

    /** Draws the block the cart carries: nothing is drawn. */
    protected void func_147910_a(EntityMinecart cart, float partialTicks, Block block, int meta) {
    }

    @Override
    protected ResourceLocation getEntityTexture(Entity entity) {
        return minecartTextures;
    }
}
