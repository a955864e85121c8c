// Stand-in for Forge's IModelCustomLoader (net.minecraftforge.client.model): a loader of one model file
// format, named by its type and its file suffixes.
package net.minecraftforge.client.model;

import net.minecraft.util.ResourceLocation;

public interface IModelCustomLoader {

    String getType();

    String[] getSuffixes();

    IModelCustom loadInstance(ResourceLocation resource);
}
