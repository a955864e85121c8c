/*
 * Packs several small fields into a BlockState's metadata int: a three-bit value in bits 0–2,
 * one-bit flags at bits 3, 6, 7 and 8, and a two-bit value in bits 4–5. Each getter masks its
 * field and shifts it down, and each setter clears its mask and ORs in the shifted value, so the
 * other fields keep their values.
 */
package gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Reads and writes several small fields packed into a block's metadata bits.
 */
public class MetadataBits
{
    /**
     * Named values for the three-bit low field; only 0 to 5 are named, though the field can hold
     * up to 7.
     */
    public static final byte LOW_0           = 0;
    public static final byte LOW_1           = 1;
    public static final byte LOW_2           = 2;
    public static final byte LOW_3           = 3;
    public static final byte LOW_4           = 4;
    public static final byte LOW_5           = 5;

    /**
     * Named values for the two-bit field in bits 4–5, covering its full range.
     */
    public static final byte MID_0           = 0;
    public static final byte MID_1           = 1;
    public static final byte MID_2           = 2;
    public static final byte MID_3           = 3;

    /**
     * Off and on values for the one-bit flags; each name gives the zero-based bit index its getter
     * and setter use.
     */
    public static final byte BIT3_OFF        = 0;
    public static final byte BIT3_ON         = 1;

    public static final byte BIT6_OFF        = 0;
    public static final byte BIT6_ON         = 1;

    public static final byte BIT7_OFF        = 0;
    public static final byte BIT7_ON         = 1;

    public static final byte BIT8_OFF        = 0;
    public static final byte BIT8_ON         = 1;

    public static int getLowBits(BlockState block)
    {
        return block.getMetadata() & 7;
    }

    public static void setLowBits(BlockState block, int value)
    {
        // Because & binds tighter than |, this is (meta & ~7) | value: metadata 13 (0b1101) with
        // value 2 gives 8 | 2 = 10. The value is not masked, so it must be 0–7 or it overwrites
        // bit 3 and above.
        block.setMetadata(block.getMetadata() & ~7 | value);
    }

    public static int getBit3(BlockState block)
    {
        return (block.getMetadata() & 8) >> 3;
    }

    public static void setBit3(BlockState block, int value)
    {
        block.setMetadata(block.getMetadata() & ~8 | value << 3);
    }

    public static int getMidBits(BlockState block)
    {
        // Example: metadata 0x35 keeps 0x30 and shifts down to 3.
        return (block.getMetadata() & 0x30) >> 4;
    }

    public static void setMidBits(BlockState block, int value)
    {
        block.setMetadata(block.getMetadata() & ~0x30 | value << 4);
    }

    public static int getBit6(BlockState block)
    {
        return (block.getMetadata() & 0x40) >> 6;
    }

    public static void setBit6(BlockState block, int value, boolean playSound)
    {
        // The new metadata is computed here but written only after the optional world event, so
        // the event fires while the block still holds its old value.
        int meta = block.getMetadata() & ~0x40 | value << 6;
        World world = block.getWorld();

        // Only the server side fires world event 1003, and only when asked to.
        if (!world.isRemote && playSound)
        {
            world.playAuxSFXAtEntity((EntityPlayer)null, 1003, block.xCoord, block.yCoord, block.zCoord, 0);
        }

        block.setMetadata(meta);
    }

    public static int getBit7(BlockState block)
    {
        return (block.getMetadata() & 0x80) >> 7;
    }

    public static void setBit7(BlockState block, int value)
    {
        block.setMetadata(block.getMetadata() & ~0x80 | value << 7);
    }

    public static int getBit8(BlockState block)
    {
        return (block.getMetadata() & 0x100) >> 8;
    }

    public static void setBit8(BlockState block, int value)
    {
        block.setMetadata(block.getMetadata() & ~0x100 | value << 8);
    }
}
