/*
 * Seeds a structure with one mineshaft room in the given chunk, which spawns linked pieces into
 * the component list before bounds and height are fixed.
 */
package gui;

import net.minecraft.world.World;
import java.util.Random;
import net.minecraft.world.gen.structure.StructureMineshaftPieces;
import net.minecraft.world.gen.structure.StructureStart;

public class MazeStart extends StructureStart {
	private static final String CLASS_ID = "CL_00000450";

	public MazeStart() {

	}

	public MazeStart(World world, Random rand, int chunkX, int chunkZ) {
		super(chunkX, chunkZ);
		// first room sits two blocks into the chunk
		StructureMineshaftPieces.Room room = new StructureMineshaftPieces.Room(0, rand, (chunkX << 4) + 2, (chunkZ << 4) + 2);
		components.add(room);
		room.buildComponent(room, components, rand);
		updateBoundingBox();
		markAvailableHeight(world, rand, 10);
	}
}
