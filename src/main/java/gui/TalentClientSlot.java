/*
 * Renders a spawner minecart: the generic cart-contents hook casts its cart to a spawner cart and
 * passes it to the overload, which first draws the block through the base renderer and then, for
 * the mob spawner block only, draws the spawner's contents at the cart's position.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.entity.RenderMinecart;
import net.minecraft.client.renderer.tileentity.TileEntityMobSpawnerRenderer;
import net.minecraft.entity.ai.EntityMinecartMobSpawner;
import net.minecraft.entity.item.EntityMinecart;
import net.minecraft.init.Blocks;

@SideOnly(Side.CLIENT)
public class TalentClientSlot extends RenderMinecart {
    private static final String CLASS_ID = "CL_00001014";

    protected void func_147910_a(EntityMinecartMobSpawner cart, float partialTicks, Block block, int index)
    {
        super.func_147910_a(cart, partialTicks, block, index);

        // Other blocks get only the base drawing.
        if (block == Blocks.mob_spawner) {
            TileEntityMobSpawnerRenderer.func_147517_a(cart.func_98039_d(), cart.posX, cart.posY, cart.posZ, partialTicks);
        }
    }

    @Override
    protected void func_147910_a(EntityMinecart cart, float partialTicks,
            Block block, int index) {
        // Throws ClassCastException if the cart is not a spawner cart.
        func_147910_a((EntityMinecartMobSpawner) cart, partialTicks, block, index);
    }
}
