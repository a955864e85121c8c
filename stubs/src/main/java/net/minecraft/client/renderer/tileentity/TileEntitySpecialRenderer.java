// Stand-in for Minecraft's TileEntitySpecialRenderer: the type of a renderer of one kind of tile entity,
// handed to ClientRegistry; nothing draws (no GPU).
package net.minecraft.client.renderer.tileentity;

public abstract class TileEntitySpecialRenderer {
}
