/*
 * Turns four cached light levels per corner, each scaled by dividing by 16, into ambient occlusion
 * values and texture coordinates. All state is static and shared. computeAo writes its results
 * into the public fields, so it must run for a corner before they are read. getIconUv pairs one
 * quadrant with that index's light.
 */
package gui;

public class SmoothLighting {

    private static LightCache cache = new LightCache();

    /**
     * Written by computeAo for the corner last passed to it.
     */
    public static double center;
    public static double topLeft;
    public static double topRight;
    public static double bottomLeft;
    public static double bottomRight;

    /**
     * Returns whether all of the values in the cache are 0 for a particular
     * corner.
     */
    public static boolean isAllZero(Corner corner) {
        for (int i = 0; i < 4; i++) {
            if (cache.get(corner, i) > 0) {
                return false;
            }
        }

        return true;
    }

    public static boolean isAllFull(Corner corner) {
        for (int i = 0; i < 4; i++) {
            if (cache.get(corner, i) < 16) {
                return false;
            }
        }

        return true;
    }

    /**
     * Compute the ambient occlusion values from the cached light values.
     */
    public static void computeAo(Corner corner) {
        // Adds a tiny offset when every value is zero, so the results are never exactly 0.
        double base = (isAllZero(corner)) ? 1 / 1024.0 : 0;

        topLeft = cache.get(corner, 0) / 16.0 + base;
        topRight = cache.get(corner, 1) / 16.0 + base;
        bottomLeft = cache.get(corner, 2) / 16.0 + base;
        bottomRight = cache.get(corner, 3) / 16.0 + base;

        // Averages the diagonal whose ends differ more. For example, topLeft=1, bottomRight=1,
        // topRight=1 and bottomLeft=0 give center 0.5, not 1.
        if (Math.abs(topLeft - bottomRight) < Math.abs(topRight - bottomLeft)) {
            center = (bottomLeft + topRight) / 2;
        } else {
            center = (topLeft + bottomRight) / 2;
        }
    }

    /**
     * Get the maximum light value from the ambient occlusion values. If it's
     * pitch black, it will be 0.
     */
    public static float getMaxValue(Corner corner) {
        float max = 0;

        for (int i = 0; i < 4; i++) {
            float f = cache.get(corner, i) / 16.0F;
            if (f > max) {
                max = f;
            }
        }

        return max;
    }

    public static float[] getIconUv(Corner corner, int index) {
        float dxa = 0;
        float dya = 0;
        float dxb = 1;
        float dyb = 1;

        // Each index picks one quadrant of the unit square. Any other index leaves the full 0 to 1
        // range.
        switch (index) {
            case 0:
                dxb = 0.5F;
                dyb = 0.5F;
                break;
            case 1:
                dxb = 0.5F;
                dya = 0.5F;
                break;
            case 2:
                dxa = 0.5F;
                dyb = 0.5F;
                break;
            case 3:
                dxa = 0.5F;
                dya = 0.5F;
                break;
        }

        float min = getMaxValue(corner);
        float light = cache.get(corner, index) / 16.0F;

        if (cache.isFullBlock(corner)) {
            // Keeps light within 0.5 of the corner's brightest value. For example, a maximum of
            // 1.0 and a light of 0.25 becomes 0.5.
            if (min - light > 0.5F) {
                light = min - 0.5F;
            }

            return new float[]{dxa, 0, dya, dxb, light, dyb};
        } else {
            return new float[]{dxa, 1 - light, dya, dxb, 1, dyb};
        }
    }
}
