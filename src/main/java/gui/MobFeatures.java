/*
 * Keeps a world-saved map of NBT feature compounds keyed by text built from x and z coordinates,
 * stored under the "Features" tag when the world data is written and replaced from it when read.
 */
package gui;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.WorldSavedData;

/**
 * Container for mob features.
 */
public class MobFeatures extends WorldSavedData
{
   private static final String CLASS_ID = "CL_00000510";

   // A collection of mob feature NBT tags
   //
   private NBTTagCompound features = new NBTTagCompound();

   public MobFeatures(String name)
   {
      super(name);
   }
   @Override
   public void readFromNBT(NBTTagCompound tag)
   {
      // The whole map is swapped for the stored compound, so features set before loading are
      // dropped.
      features = tag.getCompoundTag("Features");
   }
   @Override
   public void writeToNBT(NBTTagCompound tag)
   {
      tag.setTag("Features", this.features);
   }
   public void setFeature(NBTTagCompound feature, int x, int z)
   {
      // A second feature at the same coordinates replaces the first; x=3, z=-7 gives the key
      // "[3,-7]".
      this.features.setTag(formatKey(x, z), feature);
   }
   public static String formatKey(int x, int z)
   {
      return "[" + x + "," + z + "]";
   }
   public NBTTagCompound getFeatures()
   {
      return this.features;
   }
}
