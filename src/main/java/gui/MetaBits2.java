/*
 * Packs several fields into a block's metadata integer and derives a redstone signal strength from
 * them. Bits 0 to 3 hold power, bit 4 holds level, bits 5 and 6 hold mode, and bits 7 to 9 hold
 * facing. Each setter reads the metadata, clears only its own mask and ORs in the shifted value,
 * so the other fields stay unchanged.
 */
package gui;

import net.minecraftforge.common.util.ForgeDirection;

public class MetaBits2 implements Metadata {

    public static final byte LOW = 0; // level
    public static final byte HIGH = 1;
    public static final byte ZERO = 0; // mode
    public static final byte ONE = 1;
    public static final byte TWO = 2;

    @Override
    public ForgeDirection getFacing(BlockState block) {

        // Mask 0x380 spans bits 7 to 9, which leaves room for orientation values 0 to 7.
        return ForgeDirection.getOrientation((block.getMetadata() & 0x380) >> 7);
    }

    @Override
    public boolean setFacing(BlockState block, ForgeDirection faceDirection) {

        return block.setMetadata((block.getMetadata() & ~0x380) | (faceDirection.ordinal() << 7));
    }

    public int getPower(BlockState block) {

        return block.getMetadata() & 0xf;
    }

    public void setPower(BlockState block, int power) {

        // Expects power in 0 to 15, because the value is ORed in without a mask.
        block.setMetadata((block.getMetadata() & ~0xf) | power);
    }

    public int getLevel(BlockState block) {

        return (block.getMetadata() & 0x10) >> 4;
    }

    public void setLevel(BlockState block, int level) {

        block.setMetadata((block.getMetadata() & ~0x10) | (level << 4));
    }

    public int getMode(BlockState block) {

        return (block.getMetadata() & 0x60) >> 5;
    }

    private void setMode(BlockState block, int mode) {

        block.setMetadata((block.getMetadata() & ~0x60) | (mode << 5));
    }

    public int cycleMode(BlockState block) {

        int mode = getMode(block);

        // Mode steps 0, 1, 2, then wraps to 0; a stored 3 also wraps to 0.
        if (++mode > TWO) {
            mode = ZERO;
        }

        setMode(block, mode);

        return mode;
    }

    public boolean isActive(BlockState block) {

        return computeSignalStrength(block) > 0;
    }

    public int computeSignalStrength(BlockState block) {

        // LOW becomes 1 and keeps the comparisons below as written, while HIGH inverts them.
        int level = getLevel(block) == LOW ? 1 : 0;
        int power = 0;

        int metric = getPower(block);

        int mode = getMode(block);

        if (mode == ZERO) {

            // With level LOW, power 12 gives 15 and power 11 gives 0; with level HIGH the results
            // swap.
            power = (level != 0 ? (metric > 11) : (metric <= 11)) ? 15 : 0;

        } else if (mode == ONE) {

            power = (level != 0 ? (metric > 7) : (metric <= 7)) ? 15 : 0;

        } else {

            // Modes 2 and 3 pass power through, inverted under HIGH: power 4 gives 4 with LOW and
            // 11 with HIGH.
            power = level != 0 ? metric : (15 - metric);
        }

        return power;
    }
}
