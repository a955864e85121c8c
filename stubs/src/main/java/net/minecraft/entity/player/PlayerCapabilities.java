// Stand-in for Minecraft's PlayerCapabilities (net.minecraft.entity.player): what a player may do.
package net.minecraft.entity.player;

public class PlayerCapabilities {
    public boolean isCreativeMode, allowEdit = true, disableDamage;
    private float walkSpeed = 0.1F;

    public float getWalkSpeed() {
        return walkSpeed;
    }
}
