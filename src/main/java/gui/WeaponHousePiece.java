/*
 * Builds one small fortress piece: a 5-wide, 7-high, 5-deep room of brick and fence blocks, with
 * columns filled underneath. The static factory sizes and rotates a box and creates the piece only
 * if that box is free. Once added, buildComponent asks the start piece to attach neighbours, and
 * addComponentParts places the blocks.
 */
package gui;

import java.util.List;
import java.util.Random;
import net.minecraft.world.World;
import net.minecraft.init.Blocks;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.StructureComponent;
import net.minecraft.world.gen.structure.StructureNetherBridgePieces;

public class WeaponHousePiece extends StructureNetherBridgePieces.Piece
{
	private static final String CLASS_ID = "CL_00000460";

	public WeaponHousePiece() {}

	public WeaponHousePiece(int componentType, Random random, StructureBoundingBox box, int orientation)
	{
		super(componentType);
		// Orientation and box are stored before any building, because every later relative
		// coordinate is placed against them.
		this.orientation = orientation;
		this.boundingBox = box;
	}

	@Override
	public void buildComponent(
		StructureComponent start, List pieces, Random random)
	{
		// The first argument must be a fortress start piece, or each cast throws ClassCastException.
		generateStructure((StructureNetherBridgePieces.Start) start, pieces, random,
			1, 0, true);
		// The two calls below pass the same offsets and differ only in which side they grow from.
		getNextComponentX((StructureNetherBridgePieces.Start) start, pieces, random,
			0, 1, true);
		this.getNextComponentZ((StructureNetherBridgePieces.Start) start, pieces, random,
			0, 1, true);
	}

	public static WeaponHousePiece findAndReplacePieceWithinBoundingBox(List list, Random random, int x, int y,
		int z, int orientation, int componentType)
	{
		// The box is shifted one block along its own x, then rotated by orientation, so local x
		// and z run from 0 to 4 and y from 0 to 6.
		StructureBoundingBox box = StructureBoundingBox.getComponentToAddBoundingBox(x, y, z, -1, 0, 0, 5, 7, 5, orientation);
		// only placed when the box is usable and no existing piece overlaps it
		return isInsideBounds(box)
			&& StructureComponent.findIntersecting(list, box) == null ? new WeaponHousePiece(componentType, random, box,
			orientation) : null;
	}

	@Override
	public boolean addComponentParts(World world,
		Random random, StructureBoundingBox structureboundingbox)
	{
		// Solid floor on layers y 0 and 1.
		this.fillWithBlocks(world, structureboundingbox, 0, 0, 0, 4, 1, 4, Blocks.nether_brick, Blocks.nether_brick, false);
		// Both block arguments are fence, so every block from y 2 to 5 in the 5 by 5 area becomes
		// fence, the middle included.
		this.fillWithBlocks(world, structureboundingbox, 0, 2, 0, 4, 5, 4, Blocks.nether_brick_fence, Blocks.nether_brick_fence, false);
		// The four fills from here overwrite the fence corner columns, where x and z are each 0 or
		// 4, with brick.
		this.fillWithBlocks(world, structureboundingbox, 0, 2, 0, 0, 5, 0, Blocks.nether_brick, Blocks.nether_brick, false);
		this.fillWithBlocks(world, structureboundingbox, 4, 2, 0, 4, 5, 0, Blocks.nether_brick, Blocks.nether_brick, false);
		this.fillWithBlocks(world, structureboundingbox, 0, 2, 4, 0, 5, 4, Blocks.nether_brick, Blocks.nether_brick, false);
		this.fillWithBlocks(world, structureboundingbox, 4, 2, 4, 4, 5, 4, Blocks.nether_brick, Blocks.nether_brick, false);
		// One-layer brick roof at y 6, the top of the 7-high box.
		this.fillWithBlocks(world, structureboundingbox, 0, 6, 0, 4, 6, 4, Blocks.nether_brick, Blocks.nether_brick, false);
		
		// fill the ground below the floor
		for(int i = 0; i <= 4; ++i)
		{
			for(int j = 0; j <= 4; ++j)
			{
				// Called at y = -1 for all 25 floor columns, one block below the floor.
				this.placeSupport(world, Blocks.nether_brick, 0, i, -1, j, structureboundingbox);
			}
		}
		
		return true;
	}
}
