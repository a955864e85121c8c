/*
 * Finds a rectangular opening framed by obsidian around a given point and fills it with portal
 * blocks. The constructor first drops to the opening's floor. It then uses scanLength to reach the
 * far side along one horizontal axis and to measure the width back along the other axis. Last,
 * computeLength measures the height. The bottom corner, width and height are kept in pending,
 * steps and length. hasValidRun checks those against the size limits, and stopAll fills the
 * steps-by-length area starting at pending.
 */
package fgm;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.world.World;
import net.minecraft.init.Blocks;
import net.minecraft.block.BlockPortal;
import net.minecraft.util.Direction;
import gui.BlockPosition;

/**
 * Measures a rectangular opening enclosed by frame blocks and fills it with
 * portal blocks.
 */
public class PlacementScanner {

	private final World world;
	private final int direction;
	private final int startOffset;
	private final int startDirection;
	int count = 0;
	private BlockPosition pending;
	int length;
	int steps;
	private static final String CLASS_ID = "CL_00000285";

	public PlacementScanner(World world, int x, int y, int z,
			int dir) {

		this.world = world;

		this.direction = dir;
		// Both values come from BlockPortal's table row for dir. The constructor scans sideways
		// along startDirection, and steps are measured along startOffset.
		this.startDirection = BlockPortal.field_150001_a[dir][0];
		this.startOffset = BlockPortal.field_150001_a[dir][1];
		int startY = y;
		// Descend through open blocks (at most 21) to find the bottom of the opening
		while (y > startY - 21 && y > 0 && this.isOpenState(world.getBlock(x, y - 1, z))) {
			y--;

		}
		// scanLength gives the distance to the frame block, so subtracting 1 gives the last open
		// column; for example, a frame three blocks away gives offset 2. A result of 0 gives -1,
		// which leaves pending null and steps 0.
		int offset = this.scanLength(x, y, z, startDirection) - 1;

		if (offset >= 0) {
			this.pending = new BlockPosition(
					x + offset * Direction.offsetX[this.startDirection],
					y,
					z + offset * Direction.offsetZ[this.startDirection]);
			this.steps = this.scanLength(
					this.pending.x,
					this.pending.y,
					this.pending.z,
					this.startOffset);
			// The width must be between 2 and 21 blocks.
			if (this.steps < 2 || this.steps > 21) {
				this.pending = null;
				this.steps = 0;
			}
		}

		if (this.pending != null) {
			this.length = this.computeLength();
		}
	}

	/**
	 * Counts up to 22 positions along dir that are open and have obsidian beneath. The count is
	 * returned only if the block where counting stopped is obsidian, so a missing side frame gives
	 * 0.
	 */
	protected int scanLength(int x, int y, int z, int dir) {
		int dx = Direction.offsetX[dir];
		int dz = Direction.offsetZ[dir];
		int distance;
		for (distance = 0; distance < 22
				&& this.isOpenState(world.getBlock(x + dx * distance, y, z + dz * distance))
				&& world.getBlock(x + dx * distance, y - 1, z + dz * distance) == Blocks.obsidian; distance++) {

		}
		return (world.getBlock(
				x + dx * distance,
				y,
				z + dz * distance) == Blocks.obsidian) ? distance : 0;
	}

	/**
	 * Moves up one row at a time. A row counts only if all steps blocks are open and its first and
	 * last blocks are flanked by obsidian on the outer side. The labeled continue moves to the
	 * next row, and the following break stops at the first row that fails. Existing portal blocks
	 * seen along the way add to count.
	 */
	protected int computeLength() {
		this.length = 0;
		label0:
		while (this.length < 21) {
			int y = this.pending.y + this.length;
			int column = 0;
			while (true) {
				if (column >= this.steps) {

					this.length++;
					continue label0;
				}

				int blockX = this.pending.x + column * Direction.offsetX[BlockPortal.field_150001_a[this.direction][1]];
				int blockZ = this.pending.z + column * Direction.offsetZ[BlockPortal.field_150001_a[this.direction][1]];
				Block block = world.getBlock(blockX, y, blockZ);
				if (!this.isOpenState(block))
					break;
				if (block == Blocks.portal)
					this.count++;
				// The first and last columns of each row must be bordered by frame blocks
				if ((column == 0 ? world.getBlock(
						blockX + Direction.offsetX[BlockPortal.field_150001_a[this.direction][0]],
						y,
						blockZ + Direction.offsetZ[BlockPortal.field_150001_a[this.direction][0]]) != Blocks.obsidian
						: column == this.steps - 1 && world.getBlock(
								blockX + Direction.offsetX[BlockPortal.field_150001_a[this.direction][1]],
								y,
								blockZ + Direction.offsetZ[BlockPortal.field_150001_a[this.direction][1]]) != Blocks.obsidian))
					break;
				column++;
			}
			break;
		}

		// The row above the opening must be made entirely of frame blocks
		for (int i = 0; i < this.steps; i++) {
			int blockX = this.pending.x + i * Direction.offsetX[BlockPortal.field_150001_a[this.direction][1]];
			int blockY = this.pending.y + this.length;
			int blockZ = this.pending.z + i * Direction.offsetZ[BlockPortal.field_150001_a[this.direction][1]];
			if (world.getBlock(blockX, blockY, blockZ) != Blocks.obsidian) {
				this.length = 0;
				break;
			}
		}

		// A height outside 3 to 21, including the 0 set by a broken top row, clears all measured
		// state.
		if (this.length > 21 || this.length < 3) {
			this.pending = null;
			this.steps = 0;
			this.length = 0;
			return 0;
		}

		return this.length;
	}

	/**
	 * Air, fire and portal blocks count as open, so a partly filled frame can be measured again.
	 */
	protected boolean isOpenState(Block block) {
		return block.getMaterial() == Material.air
				|| block == Blocks.fire
				|| block == Blocks.portal;
	}

	public boolean hasValidRun() {
		return this.pending != null && this.steps >= 2
				&& this.steps <= 21 && this.length >= 3 && this.length <= 21;
	}

	/**
	 * Uses the same axis as the width scan and passes direction as the block metadata. When no run
	 * was found, steps is 0 and nothing is placed.
	 */
	public void stopAll() {
		for (int i = 0; i < this.steps; i++) {
			int x = this.pending.x + Direction.offsetX[this.startOffset] * i;
			int z = this.pending.z + Direction.offsetZ[this.startOffset] * i;

			for (int y1 = 0; y1 < this.length; y1++) {
				int y = this.pending.y + y1;
				this.world
						.setBlock(
								x,
								y,
								z,
								Blocks.portal,
								this.direction,
								2);
			}
		}
	}
}
