package gui;

import net.minecraft.util.AxisAlignedBB;

/**
 * A frame that draws a box's edges for a model state: the box moved by the state's offset, seen
 * from a view point. The dirty flag marks a frame whose box changed since it was last drawn.
 */
public class BoxRenderer {
    public boolean dirty;
    protected ModelState state;

    public BoxRenderer() {
    }

    public BoxRenderer(ModelState state) {
        this.state = state;
    }

    /** Draws the part of the box that lies inside the region (x1, y1, z1)-(x2, y2, z2). */
    public void tick(AxisAlignedBB box, float x1, float y1, float z1, float x2, float y2, float z2) {
        if (box == null) return;
        AxisAlignedBB clipped = AxisAlignedBB.getBoundingBox(Math.max(box.minX, Math.min(x1, x2)),
                Math.max(box.minY, Math.min(y1, y2)), Math.max(box.minZ, Math.min(z1, z2)),
                Math.min(box.maxX, Math.max(x1, x2)), Math.min(box.maxY, Math.max(y1, y2)),
                Math.min(box.maxZ, Math.max(z1, z2)));
        if (clipped.minX > clipped.maxX || clipped.minY > clipped.maxY || clipped.minZ > clipped.maxZ) return;
        tick(clipped, 0.0F, 0.0F, 0.0F);
    }

    /** Draws the box, moved by the state's offset, from the view point (x, y, z). */
    public void tick(AxisAlignedBB box, float x, float y, float z) {
        if (box == null) return;
        float ox = state == null ? 0.0F : state.getOffset().x;
        float oy = state == null ? 0.0F : state.getOffset().y;
        float oz = state == null ? 0.0F : state.getOffset().z;
        GlStateHelper.drawBox(box.copy().offset(ox - x, oy - y, oz - z));
        dirty = false;
    }
}
