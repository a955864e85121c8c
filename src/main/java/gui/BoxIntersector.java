/*
 * Tests an axis-aligned box against six planes stored as rows of clippingMatrix, each row holding
 * a, b, c, d. A corner (x, y, z) counts as behind a plane when a*x + b*y + c*z + d is zero or
 * less. The first method rejects only when some plane has all eight corners behind it, while the
 * alternative is stricter for rows 0 to 3. Neither writes the matrix, so rows 0 to 5 must be
 * filled before calling.
 */
package gui;

public class BoxIntersector {
    /**
     * Only rows 0 to 5 and columns 0 to 3 are read, and a row left all zero puts every corner
     * behind its plane, since 0 <= 0.
     */
    public float[][] clippingMatrix = new float[16][16];
    public float[] Callback = new float[16];
    public float[] classIdTag = new float[16];
    public float[] height = new float[16];
    private static final String CLASS_TAG = "CL_00000977";

    /**
     * A box that lies outside the region but straddles several planes can still return true here.
     */
    public boolean isBoundingBoxIntersectingFrustum(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        for (int i = 0; i < 6; ++i) {
            // Bounds are narrowed to float, so the sign tests run at float precision.
            float x0 = (float)minX;
            float y0 = (float)minY;
            float z0 = (float)minZ;
            float x1 = (float)maxX;
            float y1 = (float)maxY;
            float z1 = (float)maxZ;
            // Covers the eight min/max corner combinations and stops at the first corner in front.
            // With row {1, 0, 0, -5}, minX 0 and maxX 4 give -5 and -1, so the box is rejected,
            // while maxX 6 gives 1 and keeps it.
            if (this.clippingMatrix[i][0] * x0 + this.clippingMatrix[i][1] * y0 + this.clippingMatrix[i][2] * z0 + this.clippingMatrix[i][3] <= 0.0F && this.clippingMatrix[i][0] * x1 + this.clippingMatrix[i][1] * y0 + this.clippingMatrix[i][2] * z0 + this.clippingMatrix[i][3] <= 0.0F && this.clippingMatrix[i][0] * x0 + this.clippingMatrix[i][1] * y1 + this.clippingMatrix[i][2] * z0 + this.clippingMatrix[i][3] <= 0.0F && this.clippingMatrix[i][0] * x1 + this.clippingMatrix[i][1] * y1 + this.clippingMatrix[i][2] * z0 + this.clippingMatrix[i][3] <= 0.0F && this.clippingMatrix[i][0] * x0 + this.clippingMatrix[i][1] * y0 + this.clippingMatrix[i][2] * z1 + this.clippingMatrix[i][3] <= 0.0F && this.clippingMatrix[i][0] * x1 + this.clippingMatrix[i][1] * y0 + this.clippingMatrix[i][2] * z1 + this.clippingMatrix[i][3] <= 0.0F && this.clippingMatrix[i][0] * x0 + this.clippingMatrix[i][1] * y1 + this.clippingMatrix[i][2] * z1 + this.clippingMatrix[i][3] <= 0.0F && this.clippingMatrix[i][0] * x1 + this.clippingMatrix[i][1] * y1 + this.clippingMatrix[i][2] * z1 + this.clippingMatrix[i][3] <= 0.0F) {
                return false;
            }
        }
        return true;
    }

    /**
     * Rows 0 to 3 require every corner to be strictly in front, so only boxes wholly inside those
     * planes pass them.
     */
    public boolean isBoundingBoxIntersectingFrustumAlt(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
    {
        for (int i = 0; i < 6; ++i)
        {
            float x1;
            float x0 = (float)minX;
            float y0 = (float)minY;
            float z0 = (float)minZ;

            x1 = (float)maxX;
            float y1 = (float)maxY;
            float z1 = (float)maxZ;

            // The first four planes reject the box if any corner is behind them; the others only if all corners are.
            if (i < 4)
            {
                // With row {1, 0, 0, -5}, minX 0 and maxX 6, the corner at x 0 gives -5, so this
                // returns false where the first method returns true.
                if (this.clippingMatrix[i][0] * x0 + this.clippingMatrix[i][1] * y0 + this.clippingMatrix[i][2] * z0 + this.clippingMatrix[i][3] <= 0.0F || this.clippingMatrix[i][0] * x1 + this.clippingMatrix[i][1] * y0 + this.clippingMatrix[i][2] * z0 + this.clippingMatrix[i][3] <= 0.0F || this.clippingMatrix[i][0] * x0 + this.clippingMatrix[i][1] * y1 + this.clippingMatrix[i][2] * z0 + this.clippingMatrix[i][3] <= 0.0F || this.clippingMatrix[i][0] * x1 + this.clippingMatrix[i][1] * y1 + this.clippingMatrix[i][2] * z0 + this.clippingMatrix[i][3] <= 0.0F || this.clippingMatrix[i][0] * x0 + this.clippingMatrix[i][1] * y0 + this.clippingMatrix[i][2] * z1 + this.clippingMatrix[i][3] <= 0.0F || this.clippingMatrix[i][0] * x1 + this.clippingMatrix[i][1] * y0 + this.clippingMatrix[i][2] * z1 + this.clippingMatrix[i][3] <= 0.0F || this.clippingMatrix[i][0] * x0 + this.clippingMatrix[i][1] * y1 + this.clippingMatrix[i][2] * z1 + this.clippingMatrix[i][3] <= 0.0F || this.clippingMatrix[i][0] * x1 + this.clippingMatrix[i][1] * y1 + this.clippingMatrix[i][2] * z1 + this.clippingMatrix[i][3] <= 0.0F)
                {
                    return false;
                }
            }
            else if (this.clippingMatrix[i][0] * x0 + this.clippingMatrix[i][1] * y0 + this.clippingMatrix[i][2] * z0 + this.clippingMatrix[i][3] <= 0.0F && this.clippingMatrix[i][0] * x1 + this.clippingMatrix[i][1] * y0 + this.clippingMatrix[i][2] * z0 + this.clippingMatrix[i][3] <= 0.0F && this.clippingMatrix[i][0] * x0 + this.clippingMatrix[i][1] * y1 + this.clippingMatrix[i][2] * z0 + this.clippingMatrix[i][3] <= 0.0F && this.clippingMatrix[i][0] * x1 + this.clippingMatrix[i][1] * y1 + this.clippingMatrix[i][2] * z0 + this.clippingMatrix[i][3] <= 0.0F && this.clippingMatrix[i][0] * x0 + this.clippingMatrix[i][1] * y0 + this.clippingMatrix[i][2] * z1 + this.clippingMatrix[i][3] <= 0.0F && this.clippingMatrix[i][0] * x1 + this.clippingMatrix[i][1] * y0 + this.clippingMatrix[i][2] * z1 + this.clippingMatrix[i][3] <= 0.0F && this.clippingMatrix[i][0] * x0 + this.clippingMatrix[i][1] * y1 + this.clippingMatrix[i][2] * z1 + this.clippingMatrix[i][3] <= 0.0F && this.clippingMatrix[i][0] * x1 + this.clippingMatrix[i][1] * y1 + this.clippingMatrix[i][2] * z1 + this.clippingMatrix[i][3] <= 0.0F)
            {
                return false;
            }
        }

        // Reached only when no plane rejected the box.
        return true;
    }
}
