// Stand-in for Minecraft's BlockFire (net.minecraft.block): fire; here only the start-up hook that tells
// which blocks burn. Fire does not spread in the stand-ins, so that hook has nothing to set.
package net.minecraft.block;

public class BlockFire {
    public static void init() {
    }
}
