/*
 * Stronghold piece that builds a 5x5x5 stone room with a door on its z=0 side and a 3x3 opening on
 * one x side, and links one following piece. Both methods branch on the same orientation test, so
 * the side of the opening and the axis used for the next piece change together.
 */
package gui;

import java.util.List;
import java.util.Random;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.StructureComponent;
import net.minecraft.world.gen.structure.StructureStrongholdPieces;

public class RoomPiece
  extends StructureStrongholdPieces.Stronghold {
    private static final String CLASS_ID = "CL_00000495";

    @Override
    public void buildComponent(StructureComponent component, List list, Random random) {
      if (this.orientation == 2 || this.orientation == 3) {
        // The cast requires the given component to be a Stairs2 piece; any other type throws
        // ClassCastException.
        getNextComponentZ((StructureStrongholdPieces.Stairs2) component, list, random, 1, 1);
      } else {
        getNextComponentX((StructureStrongholdPieces.Stairs2) component, list, random, 1, 1);
      } 
    }

    @Override
    public boolean addComponentParts(World world, Random random, StructureBoundingBox box) {
      if (isLiquidInStructureBoundingBox(world, box)) {
        return false;
      }

      fillWithRandomizedBlocks(world, box, 0, 0, 0, 4, 4, 4, true, random, StructureStrongholdPieces.strongholdStones);
      placeDoor(world, random, box, field_143013_d, 1, 1, 0);

      if (this.orientation != 2 && this.orientation != 3) {
        fillWithBlocks(world, box, 0, 1, 1, 0, 3, 3, Blocks.air, Blocks.air, false);
      } else {
        fillWithBlocks(world, box, 4, 1, 1, 4, 3, 3, Blocks.air, Blocks.air, false);
      } 

      return true;
    }
}
