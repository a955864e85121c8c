// Stand-in for Minecraft's NoiseGeneratorPerlin (net.minecraft.world.gen): octaves of two-dimensional
// simplex noise, each at half the scale and amplitude of the one before.
package net.minecraft.world.gen;

import java.util.Random;

public class NoiseGeneratorPerlin extends NoiseGenerator {
    private final NoiseGeneratorSimplex[] octaves;

    public NoiseGeneratorPerlin(Random random, int count) {
        octaves = new NoiseGeneratorSimplex[count];
        for (int i = 0; i < count; i++) {
            octaves[i] = new NoiseGeneratorSimplex(random);
        }
    }

    /** The noise at (x, z). */
    public double func_151601_a(double x, double z) {
        double sum = 0.0D;
        double scale = 1.0D;
        for (NoiseGeneratorSimplex octave : octaves) {
            sum += octave.func_151605_a(x * scale, z * scale) / scale;
            scale /= 2.0D;
        }
        return sum;
    }
}
