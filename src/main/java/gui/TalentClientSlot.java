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

    protected void func_147910_a(EntityMinecartMobSpawner screen, float partialTicks, Block state, int index)
    {
        super.func_147910_a(screen, partialTicks, state, index);

        // Reference comparison against the shared entry; the overlay is drawn after the base slot
        // so it sits on top.
        if (state == Blocks.mob_spawner) {
            TileEntityMobSpawnerRenderer.func_147517_a(screen.func_98039_d(), screen.posX, screen.posY, screen.posZ, partialTicks);
        }
    }

    @Override
    protected void func_147910_a(EntityMinecart data, float partialTicks,
            Block slotState, int slotId) {
        // Throws ClassCastException if the cart is not a spawner cart.
        func_147910_a((EntityMinecartMobSpawner) data, partialTicks, slotState, slotId);
    }
}
