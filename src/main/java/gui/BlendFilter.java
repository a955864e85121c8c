/*
 * Combines a biome grid and a river grid into one biome grid, cell by cell, for world generation.
 * Seeding passes the same seed to both input layers and then to this layer; getInts reads both
 * inputs over the same rectangle and writes the merged IDs into an IntCache buffer.
 */
package gui;

import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.layer.GenLayer;
import net.minecraft.world.gen.layer.IntCache;

public class BlendFilter extends GenLayer
{
	private GenLayer biomeLayer;
	private GenLayer riverLayer;
	private static final String __OBFID = "CL_00000567";

	public BlendFilter(final long seedIn, final GenLayer biomeLayerIn, final GenLayer riverLayerIn)
	{
		super(seedIn);
		biomeLayer = biomeLayerIn;
		riverLayer = riverLayerIn;
	}

	@Override
	public void initWorldGenSeed(final long seedIn)
	{
		biomeLayer.initWorldGenSeed(seedIn);
		riverLayer.initWorldGenSeed(seedIn);
		super.initWorldGenSeed(seedIn);
	}

	@Override
	public int[] getInts(final int xIn, final int yIn, final int width, final int height)
	{
		final int[] src = biomeLayer.getInts(xIn, yIn, width, height);
		// Both grids share one rectangle, so indices align.
		final int[] mask = this.riverLayer.getInts(xIn, yIn, width, height);
		// The output buffer holds one cell per source cell, width times height.
		final int[] dst = IntCache.getIntCache(width * height);
		// Overlays the mask layer's rivers onto every non-ocean biome
		for (int i = 0; i < width * height; ++i)
		{
			if (src[i] != BiomeGenBase.ocean.biomeID && src[i] != BiomeGenBase.deepOcean.biomeID)
			{
				if (mask[i] == BiomeGenBase.river.biomeID)
				{
					if (src[i] == BiomeGenBase.icePlains.biomeID)
					{
						// Rivers crossing ice plains become frozen river.
						dst[i] = BiomeGenBase.frozenRiver.biomeID;
					}
					else if (src[i] != BiomeGenBase.mushroomIsland.biomeID && src[i] != BiomeGenBase.mushroomIslandShore.biomeID)
					{
						// Any other land takes the river ID, masked to its low byte.
						dst[i] = mask[i] & 255;
					}
					else
					{
						// Rivers on mushroom islands or their shores become mushroom shore
						// instead.
						dst[i] = BiomeGenBase.mushroomIslandShore.biomeID;
					}
				}
				else
				{
					dst[i] = src[i];
				}
			}
			else
			{
				// Ocean and deep ocean pass through unchanged, whatever the mask holds.
				dst[i] = src[i];
			}
		}
		return dst;
	}
}
