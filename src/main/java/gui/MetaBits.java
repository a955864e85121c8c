package gui;

import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

// Meta layout: bits 0-3 button id, bit 4 callback, bits 13-14 direction, bit 15 flipped.
public class MetaBits
{
  public static final byte ZERO_BYTE = 0;

  public static final int buttonId(MetaTile meta)
  {
    return meta.getMeta() & 0xF;
  }

  public static void setButtonId(MetaTile meta, int i) {
    // i must be 0-15, or it overwrites the callback bit and above.
    meta.setMeta(meta.getMeta() & ~0xF | i);
  }

  public static boolean Callback(MetaTile meta) {
    return (meta.getMeta() & 0x10) != 0;
  }

  public static void setCallback(MetaTile meta, boolean callback) {
    int i = meta.getMeta() & ~0x10;
    if (callback) {
      i |= 16;
    }
    meta.setMeta(i);
  }

  public static MetaTile attachedTile(MetaTile meta) {
    ForgeDirection dir = direction(meta);
    int x = meta.x;
    int z = meta.z;
    int x1;
    int z1;
    // offset along direction() when flipped, against it otherwise
    if (isFlipped(meta)) {
      x1 = meta.x + dir.offsetX;
      z1 = meta.z + dir.offsetZ;
    } else {
      x1 = meta.x - dir.offsetX;
      z1 = meta.z - dir.offsetZ;
    }
    World world = meta.getWorld();
    // The neighbour is looked up on the same y, and null is returned unless it is a metaBlock.
    if (world.getBlock(x1, meta.y, z1).equals(ModBlocks.metaBlock)) {
      return (MetaTile) world.getTileEntity(x1, meta.y, z1);
    }
    return null;
  }

  public static boolean isFlipped(MetaTile meta) {
    return (meta.getMeta() & 0x8000) != 0;
  }

  public static void setFlipped(MetaTile meta) {
    // This only ever sets the bit; nothing in this class clears it.
    meta.setMeta(meta.getMeta() & ~0x8000 | 0x8000);
  }

  public static ForgeDirection direction(MetaTile meta) {
    // Bits 13-14 hold an index 0-3, and the returned direction is the opposite of the one that
    // index names; for example, 0x4000 gives index 2.
    return DirectionUtil.byIndex((meta.getMeta() & 0x6000) >> 13).getOpposite();
  }

  public static void setDirection(MetaTile meta, int i) {
    // i is not masked, so it must be 0-3 to stay out of the flipped bit; 2 stores 0x4000.
    meta.setMeta(meta.getMeta() & ~0x6000 | i << 13);
  }
}
