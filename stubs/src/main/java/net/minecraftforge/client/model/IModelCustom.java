// Stand-in for Forge's IModelCustom (net.minecraftforge.client.model): a model loaded from a file
// (the type only; nothing is drawn).
package net.minecraftforge.client.model;

public interface IModelCustom {
}
