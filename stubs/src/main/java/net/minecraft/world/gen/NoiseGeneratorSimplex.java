// Stand-in for Minecraft's NoiseGeneratorSimplex (net.minecraft.world.gen): two-dimensional simplex
// noise over a permutation shuffled by the given random, shifted by a random offset; values lie in
// about -1..1.
package net.minecraft.world.gen;

import java.util.Random;

import net.minecraft.util.MathHelper;

public class NoiseGeneratorSimplex {
    private static final int[][] GRADIENTS = {{1, 1}, {-1, 1}, {1, -1}, {-1, -1}, {1, 0}, {-1, 0}, {0, 1}, {0, -1}};
    private static final double SKEW = 0.5D * (Math.sqrt(3.0D) - 1.0D);
    private static final double UNSKEW = (3.0D - Math.sqrt(3.0D)) / 6.0D;
    private final int[] permutation = new int[512];
    public double xCoord;
    public double yCoord;

    public NoiseGeneratorSimplex(Random random) {
        xCoord = random.nextDouble() * 256.0D;
        yCoord = random.nextDouble() * 256.0D;
        for (int i = 0; i < 256; i++) {
            permutation[i] = i;
        }
        for (int i = 0; i < 256; i++) {
            int j = random.nextInt(256 - i) + i;
            int swap = permutation[i];
            permutation[i] = permutation[j];
            permutation[j] = swap;
            permutation[i + 256] = permutation[i];
        }
    }

    /** The noise at (x, y). */
    public double func_151605_a(double x, double y) {
        return noise(x + xCoord, y + yCoord);
    }

    /**
     * Adds the noise of xSize by zSize grid points, from (x, z) in steps of xScale and zScale, times
     * the amplitude, to the values (x runs fastest).
     */
    public void func_151606_a(double[] values, double x, double z, int xSize, int zSize, double xScale, double zScale, double amplitude) {
        int index = 0;
        for (int zi = 0; zi < zSize; zi++) {
            double pointZ = (z + zi) * zScale + yCoord;
            for (int xi = 0; xi < xSize; xi++) {
                double pointX = (x + xi) * xScale + xCoord;
                values[index++] += noise(pointX, pointZ) * amplitude;
            }
        }
    }

    private double noise(double x, double y) {
        double skew = (x + y) * SKEW;
        int i = MathHelper.floor_double(x + skew);
        int j = MathHelper.floor_double(y + skew);
        double unskew = (i + j) * UNSKEW;
        double x0 = x - (i - unskew);
        double y0 = y - (j - unskew);
        int i1 = x0 > y0 ? 1 : 0;
        int j1 = x0 > y0 ? 0 : 1;
        double x1 = x0 - i1 + UNSKEW;
        double y1 = y0 - j1 + UNSKEW;
        double x2 = x0 - 1.0D + 2.0D * UNSKEW;
        double y2 = y0 - 1.0D + 2.0D * UNSKEW;
        int ii = i & 255;
        int jj = j & 255;
        double n0 = corner(permutation[ii + permutation[jj]], x0, y0);
        double n1 = corner(permutation[ii + i1 + permutation[jj + j1]], x1, y1);
        double n2 = corner(permutation[ii + 1 + permutation[jj + 1]], x2, y2);
        return 70.0D * (n0 + n1 + n2);
    }

    private static double corner(int hash, double x, double y) {
        double t = 0.5D - x * x - y * y;
        if (t < 0.0D) {
            return 0.0D;
        }
        int[] gradient = GRADIENTS[hash & 7];
        t *= t;
        return t * t * (gradient[0] * x + gradient[1] * y);
    }
}
