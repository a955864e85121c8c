/*
 * Layers several simplex noise generators, all seeded from one Random in the constructor, into
 * octave noise. sample sums the octaves at one 2D point, while generateNoise fills a grid array
 * from every octave with per-octave coordinate and amplitude scaling.
 */
package gui;

import java.util.Random;
import net.minecraft.world.gen.NoiseGenerator;
import net.minecraft.world.gen.NoiseGeneratorSimplex;

public class OctaveNoise extends NoiseGenerator
{
    private NoiseGeneratorSimplex[] octaves;
    private int octaveCount;
    private static final String __OBFID = "CL_00000536";

    public OctaveNoise(Random random, int count)
    {
        this.octaveCount = count;
        this.octaves = new NoiseGeneratorSimplex[count];

        for (int i = 0; i < count; ++i)
        {
            this.octaves[i] = new NoiseGeneratorSimplex(random);
        }
    }

    public double sample(double x, double y)
    {
        double sum = 0.0D;
        double div = 1.0D;

        // each octave samples at a higher frequency and contributes a halved amplitude
        for (int i = 0; i < this.octaveCount; ++i)
        {
            // With three octaves, div goes 1, 0.5, 0.25, so coordinates are scaled by those
            // factors and each octave's result is multiplied by 1, 2 and 4.
            sum += this.octaves[i].func_151605_a(x * div, y * div) / div;
            div /= 2.0D;
        }

        return  sum;
    }

    public double[] generateNoise(double[] noiseArray, double xOffset, double zOffset, int xSize, int zSize, double xScale, double zScale, double scaleFactor)
    {
        return this.generateNoise(noiseArray, xOffset, zOffset, xSize, zSize, xScale, zScale, scaleFactor, 0.5D);
    }

    public double[] generateNoise(double[] noiseArray, double xOffset, double zOffset, int xSize, int zSize, double xScale, double zScale, double scaleFactor, double octaveFactor)
    {
        // A null or undersized buffer is replaced; otherwise the whole given array, even past
        // xSize*zSize, is cleared so its earlier contents do not enter the result.
        if (noiseArray == null || noiseArray.length < xSize * zSize)
        {
            noiseArray = new double[xSize * zSize];
        }
        else
        {
            for (int i = 0; i < noiseArray.length; ++i)
            {
                noiseArray[i] = 0.0D;
            }
        }

        double octaveMultiplier = 1.0D;
        double scaleMultiplier = 1.0D;

        for (int i = 0; i < this.octaveCount; ++i)
        {
            // With the default octaveFactor 0.5, octave i scales coordinates by scaleFactor^i
            // times 0.5^i and passes 0.55, 1.1, 2.2 and so on as its last argument.
            this.octaves[i].func_151606_a(noiseArray, xOffset, zOffset, xSize, zSize, xScale * scaleMultiplier * octaveMultiplier, zScale * scaleMultiplier * octaveMultiplier, 0.55D / octaveMultiplier);
            scaleMultiplier *= scaleFactor;
            octaveMultiplier *= octaveFactor;
        }

        return noiseArray;
    }
}
