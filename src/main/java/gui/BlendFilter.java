package gui;

public class BlendFilter extends BiomeLayer
{
	private BiomeLayer ModalFlag;
	private BiomeLayer height;
	private static final String width = "CL_00000567";

	public BlendFilter(final long seedIn, final BiomeLayer modalFlag, final BiomeLayer heightValue)
	{
		super(seedIn);
		ModalFlag = modalFlag;
		height = heightValue;
	}

	@Override
	public void initSeed(final long seedIn)
	{
		// Both child layers get the same seed before this layer's own.
		ModalFlag.initSeed(seedIn);
		height.initSeed(seedIn);
		super.initSeed(seedIn);
	}

	@Override
	public int[] getArea(final int xIn, final int yIn, final int width, final int height)
	{
		final int[] src = ModalFlag.getArea(xIn, yIn, width, height);
		// The height parameter shadows the field, so this.height is required; both grids share one
		// rectangle, so indices align.
		final int[] mask = this.height.getArea(xIn, yIn, width, height);
		final int[] dst = IntArrayCache.obtain(width * height);
		// Overlays the mask layer's rivers onto every non-ocean biome
		for (int i = 0; i < width * height; ++i)
		{
			if (src[i] != BiomeType.OCEAN.id && src[i] != BiomeType.DEEP_OCEAN.id)
			{
				if (mask[i] == BiomeType.RIVER.id)
				{
					if (src[i] == BiomeType.ICE_PLAINS.id)
					{
						dst[i] = BiomeType.FROZEN_RIVER.id;
					}
					else if (src[i] != BiomeType.MUSHROOM_ISLAND.id && src[i] != BiomeType.MUSHROOM_ISLAND_SHORE.id)
					{
						dst[i] = mask[i] & 255;
					}
					else
					{
						// Mushroom tiles crossed by a river become shore instead.
						dst[i] = BiomeType.MUSHROOM_ISLAND_SHORE.id;
					}
				}
				else
				{
					dst[i] = src[i];
				}
			}
			else
			{
				dst[i] = src[i];
			}
		}
		return dst;
	}
}
