/*
 * Packs a block's facing, fire type and fire offset into one metadata integer and works out where
 * fire effects appear. Each setter clears only its own bits before or-ing in the new value, so the
 * fields can be set in any order.
 */
package gui;

import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class FireBlockHelper implements Metadata {

    public static final byte buttonId = 0, MaxArtsDefault = 1;

    @Override
    public ForgeDirection getFacing(BlockState block) {
        // Bits 0–2 hold the direction ordinal; for example, metadata 0x45 gives facing 5, fire
        // type 0 and offset 2.
        return ForgeDirection.getOrientation(block.getMetadata() & 0x7);
    }

    @Override
    public boolean setFacing(BlockState block, ForgeDirection direction) {
        return block.setMetadata((block.getMetadata() & ~0x7) | direction.ordinal());
    }

    public int getFireOffset(BlockState block) {
        // Bits 5–8. The setter keeps only the low four bits of the offset, so 17 is stored as 1.
        return (block.getMetadata() & 0x1E0) >> 5;
    }

    public void setFireOffset(BlockState block, int offset) {
        block.setMetadata((block.getMetadata() & ~0x1E0) | ((offset & 0xF) << 5));
    }

    public FireType getFireType(BlockState block) {
        // Bits 3–4. Any value that matches neither the LIT nor the SMOLDERING ordinal reads as
        // UNLIT.
        int type = (block.getMetadata() & 0x18) >> 3;
        if (type == FireType.LIT.ordinal())
            return FireType.LIT;
        if (type == FireType.SMOLDERING.ordinal())
            return FireType.SMOLDERING;
        else return FireType.UNLIT;
    }

    public void setFireType(BlockState block, FireType type) {
        // The fizz plays only when the new type's ordinal is higher than the stored one, and it is
        // checked before the bits change. Its pitch falls between 1.8 and 3.4.
        if (type.ordinal() > getFireType(block).ordinal()) {
            double[] position = getSpawnPosition(block);
            World world = block.getWorld();
            world.playSoundEffect(
                    position[0], position[1], position[2], "random.fizz", 0.5F, 2.6F + (world.rand.nextFloat() - world.rand.nextFloat()) * 0.8F);
        }
        block.setMetadata((block.getMetadata() & ~0x18) | (type.ordinal() << 3));
    }

    public double[] getSpawnPosition(BlockState block) {
        double[] pos;
        double x = block.xCoord + 0.5F;
        double y = block.yCoord + 0.7F;
        double z = block.zCoord + 0.5F;
        // With offset zero, the point rises 0.22 and moves 0.27 against the facing on its
        // horizontal axis. Up, down or unknown facings keep the centre.
        if (getFireOffset(block) == 0) {
            double d1 = 0.22F;
            double d3 = 0.27F;

            ForgeDirection direction = getFacing(block);
            switch (direction) {
                case NORTH:
                    pos = new double[]{x, y + d1, z + d3};
                    break;
                case SOUTH:
                    pos = new double[]{x, y + d1, z - d3};
                    break;
                case WEST:
                    pos = new double[]{x + d3, y + d1, z};
                    break;
                case EAST:
                    pos = new double[]{x - d3, y + d1, z};
                    break;
                default:
                    pos = new double[]{x, y, z};
                    break;
            }
        } else {
            pos = new double[]{x, block.yCoord + 0.5625F, z};
        }
        return pos;
    }
}
