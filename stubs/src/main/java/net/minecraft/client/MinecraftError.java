// Stand-in for Minecraft's MinecraftError (net.minecraft.client): thrown to stop a long task when the game
// has stopped running.
package net.minecraft.client;

public class MinecraftError extends RuntimeException {
}
