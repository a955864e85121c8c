/*
 * Defines a stronghold piece that fills a 5-wide, 11-high, 8-long box with randomized stronghold
 * stone and puts a door at the upper entrance and an opening at the lower far end. It then builds
 * a stone staircase inside that descends toward the opening. create checks the box before a piece
 * is made, and buildComponent then attaches the next piece straight ahead.
 */
package fgm;

import java.util.List;
import java.util.Random;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.StructureComponent;
import net.minecraft.world.gen.structure.StructureStrongholdPieces;

public class Corridor extends StructureStrongholdPieces.Stronghold{
    private static final String ID = "CL_00000501";

    public Corridor() {

    }

    public Corridor(int componentType, Random rand, StructureBoundingBox box, int orientation) {
        super(componentType);
        this.orientation = orientation;
        // The door type is picked randomly here so addComponentParts can place it at the entrance
        // later.
        field_143013_d = getRandomDoor(rand);
        this.boundingBox = box;
    }

    @Override
    public void buildComponent(StructureComponent start, List pieces, Random rand) {
        // start must be a Stairs2 instance, or the cast throws.
        this.getNextComponentNormal((StructureStrongholdPieces.Stairs2) start, pieces, rand, 1, 1);
    }

    public static Corridor create(List pieces, Random rand, int x, int y, int z, int orientation, int componentType) {
        // The box starts 1 block left of x and 7 below y, so the entrance at local height 7 sits
        // at world y.
        StructureBoundingBox box = StructureBoundingBox.getComponentToAddBoundingBox(x, y, z, -1, -7, 0, 5, 11, 8, orientation);
        // null means the box is invalid or overlaps an existing piece.
        return canStrongholdGoDeeper(box) && StructureComponent.findIntersecting(pieces, box) == null ? new Corridor(componentType, rand, box, orientation) : null;
    }

    @Override
    public boolean addComponentParts(World world, Random rand, StructureBoundingBox box) {


        // Returns false without building if any liquid lies in the box.
        if (isLiquidInStructureBoundingBox(world, box)) {
            return false;
        } else {

            fillWithRandomizedBlocks(world, box, 0, 0, 0, 4, 10, 7, true, rand, StructureStrongholdPieces.strongholdStones);
            placeDoor(world, rand, box, field_143013_d, 1, 7, 0);
            placeDoor(world, rand, box, Door.OPENING, 1, 1, 7);

            // Metadata 2 is adjusted for orientation so the steps face the same way relative to
            // the piece.
            int stairsMeta = getMetadataWithOffset(Blocks.stone_stairs, 2);
            // Six descending steps, each but the last with a block beneath it
            for(int i=0; i<6; i++){
                // Step i sits at height 6-i and depth 1+i, so it runs from (y6, z1) down to (y1,
                // z6). The stone below is skipped at i=5 because y0 is the floor.
                placeBlock(world, Blocks.stone_stairs, stairsMeta, 1, 6 - i, 1 + i, box);
                placeBlock(world, Blocks.stone_stairs, stairsMeta, 2, 6 - i, 1 + i, box);
                placeBlock(world, Blocks.stone_stairs, stairsMeta, 3, 6 - i, 1 + i, box);

                if(i<5){
                    placeBlock(world, Blocks.stonebrick, 0, 1, 5 - i, 1 + i, box);
                    placeBlock(world, Blocks.stonebrick, 0, 2, 5 - i, 1 + i, box);
                    placeBlock(world, Blocks.stonebrick, 0, 3, 5 - i, 1 + i, box);
                }
            }


            return true;
        }


    }

}
