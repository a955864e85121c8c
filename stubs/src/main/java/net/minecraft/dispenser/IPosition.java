// Stand-in for Minecraft's IPosition (net.minecraft.dispenser): a point in the world.
package net.minecraft.dispenser;

public interface IPosition {
    double getX();

    double getY();

    double getZ();
}
