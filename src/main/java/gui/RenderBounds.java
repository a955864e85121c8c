package gui;

/**
 * Render bounds of tile entities that are drawn wherever they are in view.
 */
public final class RenderBounds {
    /** A box every test takes in: its intersector has no plane that rejects a box. */
    public static final BoundingBox INFINITE = new BoundingBox(new BoxIntersector() {
        @Override
        public boolean isBoundingBoxIntersectingFrustum(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
            return true;
        }

        @Override
        public boolean isBoundingBoxIntersectingFrustumAlt(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
            return true;
        }
    });

    private RenderBounds() {
    }
}
