// Stand-in for Minecraft's IMetadataSerializer (net.minecraft.client.resources.data): reads resource
// metadata sections (type only).
package net.minecraft.client.resources.data;

public class IMetadataSerializer {
}
