// Stand-in for Minecraft's MapData (net.minecraft.world.storage): a map item's data (type only).
package net.minecraft.world.storage;

public class MapData {
}
