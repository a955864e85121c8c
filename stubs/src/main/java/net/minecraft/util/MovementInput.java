// Stand-in for Minecraft's MovementInput (net.minecraft.util): the player's movement input of a tick;
// the base reads no keys.
package net.minecraft.util;

public class MovementInput {
    /** -1 to 1: positive to the left. */
    public float moveStrafe;
    /** -1 to 1: positive forward. */
    public float moveForward;
    public boolean jump;
    public boolean sneak;

    public void updatePlayerMoveState() {
    }
}
