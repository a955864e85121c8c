package gui;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import net.minecraft.nbt.NBTTagCompound;

public class MazeGenerator extends MazeBase {
    private boolean valid;
    private static final String CLASS_TAG = "CL_00000515";

    public MazeGenerator() {
    }

    public MazeGenerator(final Map map, final Random rand, final int mazeX, final int mazeZ, final int size) {
        super(mazeX, mazeZ);
        // Prepare the tiles
        final List tiles = MazeUtil.createList(rand, size);
        // Create the root to start from
        final Piece root = new Piece(map.getRoot(), 0, rand, (mazeX << 4) + 2, (mazeZ << 4) + 2, tiles, size);
        // The root joins the frontier before carving, so it is included in the count below.
        frontier.add(root);
        root.carve(root, this.frontier, rand);
        // Generate until no pending pieces remain
        final List openNodes = root.openNodes;
        final List closedNodes = root.closedNodes;
        // Open nodes are always drained before any closed node is picked. The loop ends only once
        // carving stops adding nodes to either list.
        while (!openNodes.isEmpty() || !closedNodes.isEmpty()) {
            if (openNodes.isEmpty()) {
                // The loop condition keeps this list non-empty, so nextInt never gets a zero
                // bound.
                final int val = rand.nextInt(closedNodes.size());
                final Component temp = (Component) closedNodes.remove(val);
                temp.carve(root, this.frontier, rand);
            } else {
                final int val = rand.nextInt(openNodes.size());
                final Component temp = (Component) openNodes.remove(val);
                temp.carve(root, this.frontier, rand);
            }
        }
        this.finish();
        int count = 0;
        for (final Component node : (LinkedList<Component>) this.frontier) {
            if (!(node instanceof MarkerPiece)) {
                ++count;
            }
        }
        // A valid maze has at least 3 pieces besides the markers.
        this.valid = (count > 2);
    }

    @Override
    public boolean isValid() {
        return this.valid;
    }

    @Override
    public void writeState(final NBTTagCompound compound) {
        super.writeState(compound);
        // The key must match the one read back in readState.
        compound.setBoolean("Valid", this.valid);
    }

    @Override
    public void readState(final NBTTagCompound compound) {
        super.readState(compound);
        this.valid = compound.getBoolean("Valid");
    }
}
