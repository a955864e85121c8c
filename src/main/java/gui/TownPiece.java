/*
 * Village piece that builds a small post: three fences topped with a black wool block and four
 * torches. tryCreate reserves a box for it and returns null if that box overlaps a piece already
 * in the list. addComponentParts lowers or raises the box onto the ground once, then places the
 * blocks.
 */
package gui;

import java.util.List;
import java.util.Random;

import lombok.NoArgsConstructor;
import net.minecraft.world.World;
import net.minecraft.init.Blocks;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.StructureComponent;
import net.minecraft.world.gen.structure.StructureVillagePieces;

@NoArgsConstructor
public class TownPiece
    extends StructureVillagePieces.Village
{
    private static final String CLASS_ID = "CL_00000520";

    /**
     * Stores the orientation and the box that tryCreate returned.
     */
    public TownPiece(StructureVillagePieces.Start start, int i, Random random, StructureBoundingBox comp, int orientation) {
        super(start,i);
        this.orientation = orientation;
        this.boundingBox = comp;
    }
    public static StructureBoundingBox tryCreate(StructureVillagePieces.Start start, List list, Random random, int i, int i1, int i2, int i3) {

        // Box is 3 wide, 4 high and 2 deep, turned by orientation i3 around the point i, i1, i2.
        StructureBoundingBox ret = StructureBoundingBox.getComponentToAddBoundingBox(i,i1,i2,0,0,0,3,4,2,i3);
        return StructureComponent.findIntersecting(list,ret) != null ? null : ret;
    }
    @Override
    public boolean addComponentParts(World world, Random random, StructureBoundingBox box) {
        // A negative level means the piece has not been grounded yet, so the shift runs only once.
        if(averageGroundLevel < 0) {
            averageGroundLevel = getAverageGroundLevel(world,box);
            if(averageGroundLevel < 0) {
                // With no usable ground level, nothing is placed, but the piece still reports
                // success.
                return true;
            }
            // shift the piece so its top sits three blocks above the computed level
            boundingBox.offset(0,averageGroundLevel-boundingBox.maxY + 4-1,0);
        }
        fillWithBlocks(world,box,0,0,0,2,3,1,Blocks.air,Blocks.air,false);
        placeBlock(world,Blocks.fence,0,1,0,0,box);
        placeBlock(world,Blocks.fence,0,1,1,0,box);
        placeBlock(world,Blocks.fence,0,1,2,0,box);
        // Wool metadata 15 is black; it sits on the fences at heights 0 to 2.
        placeBlock(world,Blocks.wool,15,1,3,0,box);
        // The torches surround the wool block on all four horizontal sides.
        placeBlock(world,Blocks.torch,0,0,3,0,box);
        placeBlock(world,Blocks.torch,0,1,3,1,box);
        placeBlock(world,Blocks.torch,0,2,3,0,box);
        placeBlock(world,Blocks.torch,0,1,3,-1,box);
        return true;
    }
}
