package gui;

import net.minecraft.util.AxisAlignedBB;
import org.lwjglx.opengl.GL11;

/**
 * Draws the outline of a box: its twelve edges as lines in one ARGB colour (the debug bounds of
 * BoundingVolumeGroup).
 */
public class BoundingBoxRenderer {

    public static void renderPoints(AxisAlignedBB box, int color) {
        GL11.glColor4f((color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F, (color >>> 24) / 255.0F);
        GL11.glBegin(GL11.GL_LINES);
        for (int i = 0; i < 4; i++) {
            double x = (i & 1) == 0 ? box.minX : box.maxX;
            double z = (i & 2) == 0 ? box.minZ : box.maxZ;
            // the i-th of the four edges along y, along x and along z
            GL11.glVertex3d(x, box.minY, z);
            GL11.glVertex3d(x, box.maxY, z);
            double y = (i & 1) == 0 ? box.minY : box.maxY;
            double z2 = (i & 2) == 0 ? box.minZ : box.maxZ;
            GL11.glVertex3d(box.minX, y, z2);
            GL11.glVertex3d(box.maxX, y, z2);
            double x2 = (i & 1) == 0 ? box.minX : box.maxX;
            double y2 = (i & 2) == 0 ? box.minY : box.maxY;
            GL11.glVertex3d(x2, y2, box.minZ);
            GL11.glVertex3d(x2, y2, box.maxZ);
        }
        GL11.glEnd();
    }
}
