package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.StructureComponent;
import net.minecraft.world.gen.structure.StructureStrongholdPieces;

/** RoomPiece, the stronghold piece that turns aside. */
class RoomPieceTest {

    @Test
    void theNextPieceJoinsWhereTheSideWallIsOpened() {
        for (int way = 0; way < 4; way++) {
            int runs = way;
            int[] joined = {-1};
            // The game joins getNextComponentX's piece beyond the piece-local x = 0 wall and getNextComponentZ's
            // beyond the x = 4 one; the stand-in joins none, so the piece notes the wall here.
            RoomPiece piece = new RoomPiece() {
                {
                    orientation = runs;
                    boundingBox = new StructureBoundingBox(0, 20, 0, 4, 24, 4);
                }

                @Override
                protected StructureComponent getNextComponentX(StructureStrongholdPieces.Stairs2 start, List list,
                        Random random, int y, int z) {
                    joined[0] = 0;
                    return null;
                }

                @Override
                protected StructureComponent getNextComponentZ(StructureStrongholdPieces.Stairs2 start, List list,
                        Random random, int y, int z) {
                    joined[0] = 4;
                    return null;
                }
            };
            World world = new World(false, 0);
            piece.buildComponent(null, new ArrayList<>(), new Random(1));
            piece.addComponentParts(world, new Random(1), new StructureBoundingBox(-8, 0, -8, 8, 40, 8));

            assertEquals(Blocks.air, wallMiddle(world, way, joined[0]), "way " + way);
            assertEquals(Blocks.stonebrick, wallMiddle(world, way, 4 - joined[0]), "way " + way);
        }
    }

    /** The middle of the piece-local x wall: across world x for the ways 0 and 2, across world z for 1 and 3. */
    private static Block wallMiddle(World world, int way, int x) {
        return way % 2 == 0 ? world.getBlock(x, 22, 2) : world.getBlock(2, 22, x);
    }
}
