// Stand-in for Minecraft's TileEntityMobSpawnerRenderer (net.minecraft.client.renderer.tileentity): draws
// the mob turning inside a spawner; no GPU, so nothing is drawn.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.tileentity.MobSpawnerBaseLogic;

public class TileEntityMobSpawnerRenderer {

    /** Draws the spawner's mob at the given place: nothing is drawn. */
    public static void func_147517_a(MobSpawnerBaseLogic logic, double x, double y, double z, float partialTicks) {
    }
}
