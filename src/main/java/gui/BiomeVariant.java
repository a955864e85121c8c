/*
 * Makes a biome that takes its look, climate and spawn lists from a base biome but sits higher
 * with rougher terrain, and hands its surface blocks, decoration, trees, colours and category back
 * to that base. The constructor copies the base's values once, and every override calls into the
 * stored base at run time.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import fgm.TemperatureCategory;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

// Variant of a base biome: copies its properties and delegates generation to it.
public class BiomeVariant extends BiomeGenBase {

   /**
    * The base biome given to the constructor; every override below delegates to it, so it must not
    * be null.
    */
   protected BiomeGenBase source;
   private static final String CLASS_ID = "CL_00000178";


   /**
    * The id is passed to BiomeGenBase, and the name is the base name with " M" appended. The final
    * height assignments overwrite the plain copies made earlier, so only the shifted values
    * remain.
    */
   public BiomeVariant(int id, BiomeGenBase base) {
      super(id);
      this.source = base;
      this.func_150557_a(base.color, true);
      this.biomeName = base.biomeName + " M";
      this.topBlock = base.topBlock;
      this.fillerBlock = base.fillerBlock;
      this.fillerBlockMetadata = base.fillerBlockMetadata;
      this.rootHeight = base.rootHeight;
      this.heightVariation = base.heightVariation;
      this.temperature = base.temperature;
      this.rainfall = base.rainfall;
      this.waterColorMultiplier = base.waterColorMultiplier;
      this.enableSnow = base.enableSnow;
      this.enableRain = base.enableRain;
      // Each spawn list is a new ArrayList, so adding or removing entries on the variant leaves
      // the base biome's lists unchanged.
      this.spawnableCreatureList = new ArrayList<>(base.spawnableCreatureList);
      this.spawnableMonsterList = new ArrayList<>(base.spawnableMonsterList);
      this.spawnableCaveCreatureList = new ArrayList<>(base.spawnableCaveCreatureList);
      this.spawnableWaterCreatureList = new ArrayList<>(base.spawnableWaterCreatureList);
      this.temperature = base.temperature;
      this.rainfall = base.rainfall;
      // With a base rootHeight of 0.1 and heightVariation of 0.2, the variant gets 0.2 and 0.4.
      this.rootHeight = base.rootHeight + 0.1F;
      this.heightVariation = base.heightVariation + 0.2F;
   }

   @Override
   public void decorate(World world, Random random, int chunkX, int chunkZ) {
      // The base's decorator runs, but it receives this variant as the biome, so variant fields
      // such as the copied blocks apply during decoration.
      source.theBiomeDecorator.decorateChunk(world, random, this, chunkX, chunkZ);
   }

   @Override
   public void genTerrainBlocks(World world, Random random, Block[] blocks, byte[] metadata, int x, int z, double noise) {
      source.genTerrainBlocks(world, random, blocks, metadata, x, z, noise);
   }

   @Override
   public float getSpawningChance() {
      return source.getSpawningChance();
   }

   @Override
   public WorldGenAbstractTree getRandomTreeFeature(Random random) {
      return source.getRandomTreeFeature(random);
   }

   @Override
   @SideOnly(Side.CLIENT)
   public int getBiomeGrassColor(int x, int y, int z) {
      return source.getBiomeGrassColor(x, y, z);
   }

   @Override
   @SideOnly(Side.CLIENT)
   public int getBiomeFoliageColor(int x, int y, int z) {
      return source.getBiomeFoliageColor(x, y, z);
   }

   @Override
   public Class getBiomeClass() {
      return source.getBiomeClass();
   }

   /**
    * Comparison goes through the base, so the variant is judged the way its base biome would be.
    */
   @Override
   public boolean isEqualTo(BiomeGenBase other) {
      return source.isEqualTo(other);
   }

   @Override
   public BiomeGenBase.TempCategory getTemperatureCategory() {
      return source.getTemperatureCategory();
   }
}
