/*
 * A rail block that switches between unpowered and powered states, stored in its metadata: the low
 * three bits hold the track shape and bit 8 is the powered flag. On a neighbour change,
 * func_150048_a counts the rail as powered if it gets redstone power directly or if a connected,
 * powered piece of this same block leads to a source. searchForPower and isPowerSourceAt call each
 * other to walk along the line in both directions. On the client, getIcon shows the normal or
 * powered icon from that flag.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;
import net.minecraft.block.Block;
import net.minecraft.block.BlockRailBase;
import net.minecraft.world.World;

public class RedstoneWire extends BlockRailBase {
   @SideOnly(Side.CLIENT)
   protected IIcon poweredIcon;
   private static final String __OBFID = "CL_00000288";

   protected RedstoneWire() {
      super(true);
   }

   @Override
	@SideOnly(Side.CLIENT)
   public IIcon getIcon(int side, int meta) {
      // For example, meta 9 is shape 1 with bit 8 set, so the powered icon is returned.
      return (meta & 8) == 0 ? this.blockIcon : this.poweredIcon;
   }

   @Override
   @SideOnly(Side.CLIENT)
   public void registerBlockIcons(IIconRegister iconRegister) {
      super.registerBlockIcons(iconRegister);
      // poweredIcon stays null until this runs.
      this.poweredIcon = iconRegister.registerIcon(this.getTextureName() + "_powered");
   }

   // Steps to the next piece along the line in the given direction and checks it for power.
   protected boolean searchForPower(World world, int x, int y, int z, int meta, boolean forward, int depth) {
      // depth counts the pieces walked, so the two methods' mutual recursion stops after eight
      // steps.
      if (depth >= 8)
         return false; // search depth limit
      int shape = meta & 7;
      boolean checkBelow = true;
      switch (shape)
      {
         case 0:
            if (forward)
            {
               ++z;
            }
            else
            {
               --z;
            }
            break;
         case 1:
            if (forward)
            {
               --x;
            }
            else
            {
               ++x;
            }
            break;
         case 2:
            if (forward)
            {
               --x;
            }
            else
            {
               ++x;
               // Going uphill on this slope, the next piece sits one block higher, so there is no
               // need to look below it. For example, shape 2 going backward moves from (x, y, z)
               // to (x+1, y+1, z).
               ++y;
               checkBelow = false;
            }
            // Slopes collapse to their flat axis (1 along x, 0 along z) so isPowerSourceAt can
            // reject pieces that lie across the other axis.
            shape = 1;
            break;
         case 3:
            if (forward)
            {
               --x;
               ++y;
               checkBelow = false;
            }
            else
            {
               ++x;
            }
            shape = 1;
            break;
         case 4:
            if (forward)
            {
               ++z;
            }
            else
            {
               --z;
               ++y;
               checkBelow = false;
            }
            shape = 0;
            break;
         case 5:
            if (forward)
            {
               ++z;
               ++y;
               checkBelow = false;
            }
            else
            {
               --z;
            }
            shape = 0;
      }

      if (this.isPowerSourceAt(world, x, y, z, forward, depth, shape))
      {
         return true;
      }
      else
      {
         // On a flat step the next piece may sit one block lower on a downward slope, so y-1 is
         // also tried.
         return checkBelow && this.isPowerSourceAt(world, x, y - 1, z, forward, depth, shape);
      }
   }

   // A matching, switched-on piece counts if it is powered itself or gets power further along the line.
   protected boolean isPowerSourceAt(World world, int x, int y, int z, boolean forward, int depth, int shape)
   {
      if (world.getBlock(x, y, z) == this)
      {
         int meta = world.getBlockMetadata(x, y, z);
         int pieceShape = meta & 7;

         // A piece running along the other axis does not pass power along this line.
         if (shape == 1 && (pieceShape == 0 || pieceShape == 4 || pieceShape == 5))
         {
            return false;
         }
         else if (shape == 0 && (pieceShape == 1 || pieceShape == 2 || pieceShape == 3))
         {
            return false;
         }
         else
         {
            // An unpowered piece ends the search in this direction.
            if ((meta & 8) != 0)
            {
               if (world.isBlockIndirectlyGettingPowered(x, y, z))
               {
                  return true;
               }

               // The search continues in the same direction, and this piece's metadata chooses the
               // next step.
               if (this.searchForPower(world, x, y, z, meta, forward, depth + 1))
               {
                  return true;
               }
            }

            return false;
         }
      }
      else
      {
         return false;
      }
   }

   @Override
   protected void func_150048_a(World world, int x, int y, int z, int meta, int shape, Block block)
   {

          // The searches run only when there is no direct power, each starting at depth 0.
          boolean powered = world.isBlockIndirectlyGettingPowered(x, y, z) ||
                  this.searchForPower(world, x, y, z, meta, true, 0) ||
                  this.searchForPower(world, x, y, z, meta, false, 0);
         boolean change = false;
      if (powered && (meta & 8) == 0) {
         world.setBlockMetadataWithNotify(x, y, z, shape | 8, 3);
         change = true;
      } else if (!powered && (meta & 8) != 0) {
         world.setBlockMetadataWithNotify(x, y, z, shape, 3);
         change = true;
      }

        // Neighbours are told only when the flag flips: blocks below always, and blocks above for
        // sloped shapes 2 to 5. Their own updates then spread the change along the line.
        if(change) {
            world.notifyBlocksOfNeighborChange(x, y - 1, z, this);
            if(shape == 2 || shape == 3 || shape == 4 || shape == 5) {
                world.notifyBlocksOfNeighborChange(x, y + 1, z, this);
            }

        }
   }
}
