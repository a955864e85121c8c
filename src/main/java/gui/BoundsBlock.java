/*
 * Defines a biome whose spawn lists are cleared and replaced by a single Enderman entry. It uses
 * dirt as both top and filler block and the End decorator, and on the client its sky colour is
 * always 0.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.init.Blocks;
import net.minecraft.world.biome.BiomeEndDecorator;
import net.minecraft.world.biome.BiomeGenBase;

public class BoundsBlock extends BiomeGenBase {
	private static final String CLASS_ID = "CL_00000187";

	public BoundsBlock(int id) {
		super(id);
        spawnableMonsterList.clear();
        spawnableCreatureList.clear();
        spawnableWaterCreatureList.clear();
        spawnableCaveCreatureList.clear();
		spawnableMonsterList.add(new SpawnListEntry(EntityEnderman.class, 10, 4, 4));
		topBlock = Blocks.dirt;
		fillerBlock = Blocks.dirt;
		theBiomeDecorator = new BiomeEndDecorator();
	}

	@Override
	@SideOnly(Side.CLIENT)
	public int getSkyColorByTemp(float stateID) {
		return 0;
	}
}
