/*
 * Abstract base for per-chunk generators, driven by a random source, chunk coordinates and a
 * validity flag, each exposing a block setting and a numeric type id.
 */
package gui;

import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.init.Blocks;

public abstract class Generator {
	/**
	 * Stays air unless a subclass assigns another block.
	 */
	protected Block config = Blocks.air;
	protected int typeId;
	private static final String CLASS_ID = "CL_00000512";

	protected Generator(){ }

	public abstract void generate(Random random, int chunkX, int chunkY, int chunkZ, boolean valid);

	public Block getConfig(){
		return config;
	}

	public int getTypeId(){
		return typeId;
	}
}
