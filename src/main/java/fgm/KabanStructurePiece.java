/*
 * Builds a small wooden hut as a nether-bridge structure piece. createPiece places a 5 by 7 by 5
 * box for the given orientation and returns null if that box is out of bounds or overlaps another
 * piece. addComponentParts then fills the box in local coordinates. It lays a floor, clears the
 * inside, puts up two side walls with glass panes, adds a roof and places supports under the
 * floor.
 */
package fgm;

import java.util.List;
import java.util.Random;
import net.minecraft.world.World;
import net.minecraft.init.Blocks;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.StructureComponent;
import net.minecraft.world.gen.structure.StructureNetherBridgePieces;

/**
 * Piece de structure posée dans la generation.
 */
public class KabanStructurePiece extends StructureNetherBridgePieces.Piece {

    private static final String CLASS_ID = "CL_00000462";

    public KabanStructurePiece() {
    }

    public KabanStructurePiece(int componentType, Random random, StructureBoundingBox boundingBox, int orientation) {
        super(componentType);
        this.orientation = orientation;
        this.boundingBox = boundingBox;
    }

    @Override
    public void buildComponent(StructureComponent fromComponent, List list, Random random) {
        // fromComponent is cast to the nether-bridge Start, so this piece must only be built from
        // such a start.
        generateStructure((StructureNetherBridgePieces.Start) fromComponent, list, random, 1, 0, true);
    }

    /**
     * Cree la piece a partir d'une BoundingBox calculee selon l'orientation.
     * Retourne null si le volume est hors limites ou en collision avec une autre piece.
     */
    public static KabanStructurePiece createPiece(List list, Random random, int x, int y, int z, int orientation, int componentType) {
        // The offsets (-1, 0, 0) and size (5, 7, 5) give local coordinates 0..4 in x, 0..6 in y
        // and 0..4 in z, which are exactly the ranges the fill calls below use.
        StructureBoundingBox boundingBox =
                StructureBoundingBox.getComponentToAddBoundingBox(x, y, z, -1, 0, 0, 5, 7, 5, orientation);
        // The piece is only created when both checks pass, so callers must handle a null result.
        return (isInsideBounds(boundingBox) && StructureComponent.findIntersecting(list, boundingBox) == null)
                ? new KabanStructurePiece(componentType, random, boundingBox, orientation)
                : null;
    }

    /** Construction bloc-par-bloc de la piece. */
    @Override
    public boolean addComponentParts(World world, Random random, StructureBoundingBox boundingBox) {
        // The floor takes two plank layers, at y 0 and y 1.
        fillWithBlocks(world, boundingBox, 0, 0, 0, 4, 1, 4, Blocks.planks, Blocks.planks, false);
        // The inside is cleared to air first, so that the later fills put walls, panes and roof
        // over it instead of being erased.
        fillWithBlocks(world, boundingBox, 0, 2, 0, 4, 5, 4, Blocks.air, Blocks.air, false);
        // Only the x = 0 and x = 4 sides get walls, so the z = 0 and z = 4 sides stay open from y
        // 2 to 5.
        fillWithBlocks(world, boundingBox, 0, 2, 0, 0, 5, 4, Blocks.planks, Blocks.planks, false);
        fillWithBlocks(world, boundingBox, 4, 2, 0, 4, 5, 4, Blocks.planks, Blocks.planks, false);
        // The panes replace wall planks at z 1 and z 3, heights 3 to 4, so these fills must come
        // after the walls.
        fillWithBlocks(world, boundingBox, 0, 3, 1, 0, 4, 1, Blocks.glass_pane, Blocks.glass_pane, false);
        fillWithBlocks(world, boundingBox, 0, 3, 3, 0, 4, 3, Blocks.glass_pane, Blocks.glass_pane, false);
        fillWithBlocks(world, boundingBox, 4, 3, 1, 4, 4, 1, Blocks.glass_pane, Blocks.glass_pane, false);
        fillWithBlocks(world, boundingBox, 4, 3, 3, 4, 4, 3, Blocks.glass_pane, Blocks.glass_pane, false);
        // The roof is one plank layer at the top of the box, y 6.
        fillWithBlocks(world, boundingBox, 0, 6, 0, 4, 6, 4, Blocks.planks, Blocks.planks, false);

        // placeSupport is called once for each of the 25 floor columns, at local y -1, just below
        // the floor.
        for (int i = 0; i <= 4; ++i) {
            for (int j = 0; j <= 4; ++j) {
                placeSupport(world, Blocks.planks, 0, i, -1, j, boundingBox);
            }
        }

        return true;
    }
}
