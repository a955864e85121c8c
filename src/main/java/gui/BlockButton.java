/*
 * Defines a wooden block that entities can walk through, with its data held in a ButtonTileEntity.
 * On placement, the placer's facing goes to the tile entity and the item damage becomes the block
 * metadata. On the server, a right-click with a stick by a permitted player sets the tile entity
 * powered and plays a sound. The tile entity's state picks which edge a thin panel lies against in
 * the block bounds.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;

public class BlockButton extends BaseBlock {
  public int rotation = -1;

  public BlockButton() {
    super(Material.wood);
  }

  @Override
  public int damageDropped(int counter) {
    return counter;
  }

  @Override
  public AxisAlignedBB getCollisionBoundingBoxFromPool(World world, int i, int j, int k) {
    // With no collision box, entities move through the block.
    return null;
  }

  @Override
  public boolean onBlockActivated(World world, int i, int j, int k, EntityPlayer entityplayer, int side, float clickX, float clickY,
          float clickZ) {
    // Only handle activation on the server.
    if (world.isRemote) { return false; }

    // Activate with a stick if the player is allowed to.
    ItemStack stack = entityplayer.inventory.getCurrentItem();
    // Any other held item, or a player without permission, falls through to return false.
    if (stack != null && stack.getItem() == Items.stick && GuiHelper.canUse(entityplayer, GuiHelper.USE_PERMISSION)) {
      // The cast relies on createNewTileEntity having put a ButtonTileEntity at this position.
      ButtonTileEntity tileEntity = (ButtonTileEntity)world.getTileEntity(i, j, k);
      tileEntity.powered = true;
      SoundHelper.playSound(entityplayer, Sounds.BigSign, (SoundParams) null, i, j, k);
      return true;
    }
    return false;
  }

  @Override
  public void onBlockPlacedBy(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
    // Converts yaw to a quarter turn; for example 90 gives floor(1.5)=1, and -90 gives
    // floor(-0.5)=-1, which &3 turns into 3.
    int rotation = MathHelper.floor_double(placer.rotationYaw * 4.0F / 360.0F + 0.5D) & 3;
    ButtonTileEntity baseTileEntity = (ButtonTileEntity)world.getTileEntity(x, y, z);
    baseTileEntity.rotation = rotation % 4;
    // Flag 2 sends the metadata change to clients.
    world.setBlockMetadataWithNotify(x, y, z, stack.getItemDamage(), 2);

    // Play a sound if we are on the client
    if (placer instanceof EntityPlayer && world.isRemote) {
      ClientSounds.instance.playAt(x, y, z, Sounds.BigSign, (EntityPlayer)placer);
    }
  }

  /**
   * Updates the blocks bounds based on its current state.
   */
  @Override
  public void setBlockBoundsBasedOnState(IBlockAccess world, int x, int y, int z) {
    if (world.getTileEntity(x, y, z) instanceof BaseTileEntity) {
      BaseTileEntity baseTileEntity = (BaseTileEntity) world.getTileEntity(x, y, z);
      // State is refreshed before the switch reads it.
      baseTileEntity.resetState();
      float minX = 0.0F;
      float minZ = 0.0F;
      float maxX = 1.0F;
      float maxZ = 1.0F;
      // States 0 to 3 each leave a slab 0.13 thick along one edge; state 1, for example, gives x
      // from 0 to 0.13. Any other state keeps the full cube.
      switch (baseTileEntity.state) {
        case 0:
          minZ = 0.87F;
          break;

        case 1:
          maxX = 0.13F;
          break;

        case 2:
          maxZ = 0.13F;
          break;

        case 3:
          minX = 0.87F;
          break;
      }
      setBlockBounds(minX, 0.0F, minZ, maxX, 1.0F, maxZ);
    } else {
      // Positions without a BaseTileEntity use the parent's bounds.
      super.setBlockBoundsBasedOnState(world, x, y, z);
    }
  }

  @Override
  public boolean isOpaqueCube() {
    // Being non-opaque keeps neighbouring faces rendered.
    return false;
  }

  @Override
  public boolean renderAsNormalBlock() {
    return false;
  }

  @Override
  public int getRotation() {
    // Returns the block-level field, which this class leaves at -1; the placement facing is stored
    // on the tile entity.
    return this.rotation;
  }

  @Override
  @SideOnly(Side.CLIENT)
  public void registerBlockIcons(IIconRegister iconRegistry) {
  }

  @Override
  @SideOnly(Side.CLIENT)
  public IIcon getIcon(int side, int meta) {
    // The block borrows the stone texture, so it registers no icons of its own.
    return Blocks.stone.getIcon(side, meta);
  }

  @Override
  public TileEntity createNewTileEntity(World world, int meta) {
    return new ButtonTileEntity();
  }
}
