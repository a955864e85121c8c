/*
 * Static helpers read and write bit fields in a BlockState's integer metadata. Each setter clears
 * its field's mask and then ORs in the new value. attachedTile uses the direction and flipped
 * fields to find the neighbouring metaBlock tile on the same y level.
 */
package gui;

import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

// Meta layout: bits 0-3 button id, bit 4 callback, bits 13-14 direction, bit 15 flipped.
public class MetaBits
{
  public static final byte ZERO_BYTE = 0;

  public static final int buttonId(BlockState meta)
  {
    return meta.getMetadata() & 0xF;
  }

  public static void setButtonId(BlockState meta, int i) {
    // i must be 0 to 15 because it is ORed in unmasked; a value of 17 would also set the callback
    // bit.
    meta.setMetadata(meta.getMetadata() & ~0xF | i);
  }

  public static boolean isCallback(BlockState meta) {
    return (meta.getMetadata() & 0x10) != 0;
  }

  public static void setCallback(BlockState meta, boolean callback) {
    int i = meta.getMetadata() & ~0x10;
    if (callback) {
      i |= 16;
    }
    meta.setMetadata(i);
  }

  public static BlockState attachedTile(BlockState meta) {
    ForgeDirection dir = direction(meta);
    int x = meta.xCoord;
    int z = meta.zCoord;
    int x1;
    int z1;
    // offset along direction() when flipped, against it otherwise
    if (isFlipped(meta)) {
      x1 = meta.xCoord + dir.offsetX;
      z1 = meta.zCoord + dir.offsetZ;
    } else {
      x1 = meta.xCoord - dir.offsetX;
      z1 = meta.zCoord - dir.offsetZ;
    }
    World world = meta.getWorld();
    // Returns null when the neighbour is not a metaBlock.
    if (world.getBlock(x1, meta.yCoord, z1).equals(FgmBlocks.metaBlock)) {
      return (BlockState) world.getTileEntity(x1, meta.yCoord, z1);
    }
    return null;
  }

  public static boolean isFlipped(BlockState meta) {
    return (meta.getMetadata() & 0x8000) != 0;
  }

  public static void setFlipped(BlockState meta) {
    // This only sets bit 15, and no method here clears it.
    meta.setMetadata(meta.getMetadata() & ~0x8000 | 0x8000);
  }

  public static ForgeDirection direction(BlockState meta) {
    // Metadata 0x4000 gives (0x4000 & 0x6000) >> 13 = 2, which goes to byIndex, and the result is
    // reversed.
    return DirectionUtil.byIndex((meta.getMetadata() & 0x6000) >> 13).getOpposite();
  }

  public static void setDirection(BlockState meta, int i) {
    // i should be 0 to 3; for example, 3 << 13 = 0x6000 fills the whole field.
    meta.setMetadata(meta.getMetadata() & ~0x6000 | i << 13);
  }
}
