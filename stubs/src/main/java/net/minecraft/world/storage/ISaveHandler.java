// Stand-in for Minecraft's ISaveHandler (net.minecraft.world.storage): where a world is saved; the
// project names the type only.
package net.minecraft.world.storage;

public interface ISaveHandler {
}
