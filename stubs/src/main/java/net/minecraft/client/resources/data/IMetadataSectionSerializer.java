// Stand-in for Minecraft's IMetadataSectionSerializer (net.minecraft.client.resources.data): reads one
// kind of metadata section (type only).
package net.minecraft.client.resources.data;

public interface IMetadataSectionSerializer {
}
