// Stand-in for Minecraft's MapGenStructure (net.minecraft.world.gen.structure): the generator of one kind
// of structure; here the type alone.
package net.minecraft.world.gen.structure;

public abstract class MapGenStructure {
}
