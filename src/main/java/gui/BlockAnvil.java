/*
 * Defines an anvil block that opens the player anvil GUI on the server when clicked and stores
 * facing plus variant in its metadata on placement. Dropped items recover the variant from that
 * metadata, and each placed block gets its own TileEntityAnvil.
 */
package gui;

import net.minecraft.item.ItemStack;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraft.util.MathHelper;

public class BlockAnvil extends BaseBlock {
    /**
     * Returned unchanged by getRenderType, so changing it changes how the block is rendered.
     */
    public int damageValue = -1;

    public BlockAnvil() {
        super(Materials.ANVIL);
    }

    @Override
    public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        // The GUI opens only server-side, but both sides return true so the click counts as
        // handled.
        if (!world.isRemote) {
            // The GUI id is the enum ordinal, so reordering AnvilType changes which screen opens.
            player.openGui(FgmMod.instance, AnvilType.PlayerAnvil.ordinal(), world, x, y, z);
        }
        return true;
    }

    @Override
    public boolean isOpaqueCube() {
        return false;
    }

    @Override
    public int getRenderType() {
        return damageValue;
    }

    @Override
    public boolean renderAsNormalBlock() {
        return false;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void registerBlockIcons(IIconRegister iconRegister) {
    }

    @Override
    public int damageDropped(int metaData) {
        // Metadata 6 (variant 1, facing 2) gives 6 / 4 = 1.
        return metaData / 4;
    }

    @Override
    public void getSubBlocks(Item item, CreativeTabs tab, List subItems) {
        subItems.add(new ItemStack(item, 1, 0));
        subItems.add(new ItemStack(item, 1, 1));
    }

    /**
     * Yaw 135 gives floor(1.5 + 0.5) & 3 = 2, and damage 1 adds 4, for metadata 6.
     */
    @Override
    public void onBlockPlacedBy(World world, int x, int y, int z, EntityLivingBase placer, ItemStack itemStack) {
        // Low two bits hold the facing quadrant, the rest the anvil variant
        world.setBlockMetadataWithNotify(x, y, z,
                (MathHelper.floor_double(placer.rotationYaw / 90.0F + 0.5) & 3) + itemStack.getItemDamage() * 4, 2);
    }

    @Override
    public TileEntity createNewTileEntity(World world, int metaData) {
        return new TileEntityAnvil();
    }
}
