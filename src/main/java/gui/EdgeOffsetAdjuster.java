package gui;

public class EdgeOffsetAdjuster extends BaseRenderer {
    private static final String classId = "CL_00001524";

    protected EdgeOffsetAdjuster(int index, boolean mirrored, int size) {
        super(index, mirrored, size);
    }

    @Override
    public void renderFront(Canvas canvas, Tile tile, int level) {
        // Front shifts left and back shifts right by 4 per level plus one; level 2 moves 12 units.
        canvas.setX(canvas.getX() - 4 * (level + 1));
        super.renderFront(canvas, tile, level);
    }

    @Override
    public void renderBack(Canvas canvas, Tile tile, int level) {
        canvas.setX(canvas.getX() + 4 * (level + 1));
        super.renderBack(canvas, tile, level);
    }
}
