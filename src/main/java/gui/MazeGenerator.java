/*
 * Builds a maze structure by growing pieces from a root piece until no pending nodes remain.
 * Pieces are picked at random from the root's open and closed node lists, with open ones taken
 * first. Afterwards it counts the non-marker pieces to decide validity. That flag answers
 * isSizeableStructure and is saved to and loaded from NBT.
 */
package gui;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.StructureComponent;
import net.minecraft.world.gen.structure.StructureStart;

public class MazeGenerator extends StructureStart {
    private boolean valid;
    private static final String CLASS_TAG = "CL_00000515";

    /**
     * Leaves valid false until func_143017_b restores it from saved data.
     */
    public MazeGenerator() {
    }

    public MazeGenerator(final World world, final Random rand, final int mazeX, final int mazeZ, final int size) {
        super(mazeX, mazeZ);
        // Prepare the tiles
        final List tiles = MazeUtil.createList(rand, size);
        // Create the root to start from
        final Piece root = new Piece(world, 0, rand, (mazeX << 4) + 2, (mazeZ << 4) + 2, tiles, size);
        components.add(root);
        root.buildComponent(root, this.components, rand);
        // Generate until no pending pieces remain
        final List openNodes = root.openNodes;
        final List closedNodes = root.closedNodes;
        // Closed nodes are only drawn once the open list is empty, and each pass removes one node.
        while (!openNodes.isEmpty() || !closedNodes.isEmpty()) {
            if (openNodes.isEmpty()) {
                final int val = rand.nextInt(closedNodes.size());
                final StructureComponent temp = (StructureComponent) closedNodes.remove(val);
                temp.buildComponent(root, this.components, rand);
            } else {
                final int val = rand.nextInt(openNodes.size());
                final StructureComponent temp = (StructureComponent) openNodes.remove(val);
                temp.buildComponent(root, this.components, rand);
            }
        }
        // Runs after every piece is added so the box encloses the finished maze.
        this.updateBoundingBox();
        int count = 0;
        for (final StructureComponent node : (LinkedList<StructureComponent>) this.components) {
            if (!(node instanceof MarkerPiece)) {
                ++count;
            }
        }
        // A valid maze has at least 3 pieces besides the markers.
        this.valid = (count > 2);
    }

    @Override
    public boolean isSizeableStructure() {
        return this.valid;
    }

    @Override
    public void func_143022_a(final NBTTagCompound compound) {
        super.func_143022_a(compound);
        // Persisting the flag keeps isSizeableStructure's answer the same after a reload.
        compound.setBoolean("Valid", this.valid);
    }

    @Override
    public void func_143017_b(final NBTTagCompound compound) {
        super.func_143017_b(compound);
        this.valid = compound.getBoolean("Valid");
    }
}
