// Stand-in for Minecraft's ContainerBeacon (net.minecraft.inventory): the container of a beacon's screen;
// here the type alone.
package net.minecraft.inventory;

public abstract class ContainerBeacon extends Container {
}
