// Stand-in for Minecraft's IMetadataSection (net.minecraft.client.resources.data): one section of a
// resource's metadata (type only).
package net.minecraft.client.resources.data;

public interface IMetadataSection {
}
