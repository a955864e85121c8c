/*
 * Packs per-block state into the metadata integer of a BlockState. Bits 0-3 hold a variant, bits
 * 4-6 hold a ForgeDirection ordinal, and bits 7, 8 and 9 each hold a flag. Every accessor masks
 * and shifts its own bits and leaves the other bits untouched. Column and neighbour helpers scan
 * the world for copies of ModBlocks.orientedBlock and use getFacing to match directions.
 * spawnEffect sorts a connected set so that only the first cell in that order plays the effect.
 */
package fgm;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraft.init.Blocks;
import gui.BaseBlock;
import gui.BlockState;
import gui.CellDistanceComparator;
import gui.ModBlocks;

public class OrientedBlock
extends BaseBlock
implements Orientable
{
	public static final OrientedBlock INSTANCE = new OrientedBlock();

	// Metadata layout: bits 0-3 variant, bits 4-6 facing, bits 7, 8 and 9 flags

	public static final int PHASE_0 = 0;
	public static final int PHASE_1 = 1;
	public static final int PHASE_2 = 2;
	public static final int PHASE_3 = 3;
	public static final int PHASE_4 = 4;

	public static final int FLAG_OFF = 0;
	public static final int FLAG_ON = 1;

	public static final byte SWITCH_OFF = 0;
	public static final byte SWITCH_ON = 1;

	public int getVariant(BlockState cell)
	{
		return cell.getMetadata() & 0xf;
	}

	public void setVariant(BlockState cell, int state)
	{
		// Clears bits 0-3 before OR-ing in state. For example, metadata 0x35 with state 2 gives
		// 0x30 | 2 = 0x32.
		cell.setMetadata((cell.getMetadata() & ~0xf) | state);
	}

	@Override
	public ForgeDirection getFacing(BlockState cell)
	{
		// Masks bits 4-6 and shifts them down. For example, metadata 0x25 gives 0x20 >> 4 =
		// ordinal 2, which is NORTH.
		return ForgeDirection.getOrientation((cell.getMetadata() & 0x70) >> 4);
	}

	@Override
	public boolean setFacing(BlockState cell, ForgeDirection dir)
	{
		// The result is whatever setMetadata reports. Every ordinal up to 6 (UNKNOWN) fits in the
		// three bits.
		return cell.setMetadata((cell.getMetadata() & ~0x70) | (dir.ordinal() << 4));
	}

	public int getBit7(BlockState cell)
	{
		return (cell.getMetadata() & 0x80) >> 7;
	}

	public void setBit7(BlockState cell, int val)
	{
		cell.setMetadata((cell.getMetadata() & ~0x80) | (val << 7));
	}

	public boolean isBit8Set(BlockState cell)
	{
		return getBit8(cell) == FLAG_ON;
	}

	public int getBit8(BlockState cell)
	{
		return (cell.getMetadata() & 0x100) >> 8;
	}

	public void setBit8(BlockState cell, int val)
	{
		cell.setMetadata((cell.getMetadata() & ~0x100) | (val << 8));
	}

	public void enableBit9(BlockState cell)
	{
		// This only ever sets bit 9, and no method here clears it.
		cell.setMetadata(cell.getMetadata() | 0x200);
	}

	public boolean isBit9Set(BlockState cell)
	{
		return (cell.getMetadata() & 0x200) > 0;
	}

	@SideOnly(Side.CLIENT)
	public void spawnEffect(BlockState entry)
	{
		Set<BlockState> set = getConnectedSet(entry, ModBlocks.orientedBlock);
		List<BlockState> rotList = new ArrayList<>(set);
		Collections.sort(rotList, new CellDistanceComparator(this));

		// Only the cell that sorts first under CellDistanceComparator plays aux effect 1003.
		// Calling this for every member of a group therefore triggers the effect once.
		if (rotList.get(0).equals(entry))
		{
			entry.getWorld().playAuxSFXAtEntity((EntityPlayer) null, 1003, entry.xCoord, entry.yCoord, entry.zCoord, 0);
		}
	}

	// Searches downwards for a side neighbour facing branchDir
	public BlockState findFacingNeighbour(World world, int xSourceBlock, int yTarget, int zSourceBlock, ForgeDirection branchDir)
	{
		// Rotating about UP gives the horizontal axis across branchDir, and both sides of that
		// axis are checked at each height.
		ForgeDirection horizontalDir = branchDir.getRotation(ForgeDirection.UP);

		do
		{
			BlockState entry1 = CellLookup.lookup(ModBlocks.orientedBlock, world, xSourceBlock + horizontalDir.offsetX, yTarget, zSourceBlock + horizontalDir.offsetZ);
			BlockState entry2 = CellLookup.lookup(ModBlocks.orientedBlock, world, xSourceBlock - horizontalDir.offsetX, yTarget, zSourceBlock - horizontalDir.offsetZ);

			if (entry1 != null && getFacing(entry1).equals(branchDir))
			{
				return entry1;
			}
			else if (entry2 != null && getFacing(entry2).equals(branchDir))
			{
				return entry2;
			}

			// The scan stops at y 1 and also stops once the source column at the next lower y is
			// no longer air.
			if (yTarget <= 1)
			{
				return null;
			}
			yTarget--;
		} while (world.getBlock(xSourceBlock, yTarget, zSourceBlock).equals(Blocks.air));

		return null;
	}

	public void copyState(BlockState source, BlockState dest)
	{
		setFacing(dest, getFacing(source));
		setBit8(dest, getBit8(source));
		setBit7(dest, getBit7(source));
		setVariant(dest, getVariant(source));
		// updateFrom runs after the facing, bit 8, bit 7 and variant have been copied, and bit 9
		// is not copied.
		dest.updateFrom(source);
	}

	public boolean isBit7Set(BlockState cell)
	{
		return getBit7(cell) == FLAG_ON;
	}

	public boolean hasBlockBelow(BlockState cell)
	{
		// Returns true when the block directly below is not an orientedBlock, that is, when this
		// cell is the bottom of its stack.
		return !(cell.getWorld().getBlock(cell.xCoord, cell.yCoord - 1, cell.zCoord).equals(ModBlocks.orientedBlock));
	}

	public BlockState findSolidAbove(World world, int xSourceBlock, int yTarget, int zSourceBlock)
	{
		do
		{
			yTarget++;
		}
		while (world.getBlock(xSourceBlock, yTarget, zSourceBlock).equals(ModBlocks.orientedBlock));

		// The loop stops at the first block that is not an orientedBlock, so y - 1 is the top of
		// the run. The tile entity there is cast to BlockState.
		return (BlockState) world.getTileEntity(xSourceBlock, yTarget - 1, zSourceBlock);
	}

	public BlockState findSolidBelow(World world, int xSourceBlock, int yTarget, int zSourceBlock)
	{
		do
		{
			yTarget--;
		}
		while (world.getBlock(xSourceBlock, yTarget, zSourceBlock).equals(ModBlocks.orientedBlock));

		return (BlockState) world.getTileEntity(xSourceBlock, yTarget + 1, zSourceBlock);
	}

	public boolean isAllowed(BlockState cell)
	{
		// When bit 7 is set, bit 9 decides the result, and otherwise the cell is always allowed.
		if (isBit7Set(cell))
		{
			return isBit9Set(cell);
		}
		else
		{
			return true;
		}
	}

	@Override
	public int getFacingBits(BlockState cell) { return (cell.getMetadata() & 0x70); }

	@Override
	public ForgeDirection[] getConnectionSides(BlockState cell)
	{
		ForgeDirection dir = getFacing(cell);
		ForgeDirection horizontalDir = dir.getRotation(ForgeDirection.UP);

		// Connections run vertically both ways plus both sides perpendicular to the facing, so the
		// facing direction itself never connects.
		return new ForgeDirection[] { ForgeDirection.UP, ForgeDirection.DOWN, horizontalDir, horizontalDir.getOpposite() };
	}

}
