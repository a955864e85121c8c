/*
 * Declares a Location accessor and a handle method that takes a World, a Position and a float.
 */
package gui;

import net.minecraft.world.World;

public interface Handler {
    Location position();
    boolean handle(World level, Position pos, float fortune);
}
