// Stand-in for Minecraft's EntityClientPlayerMP: the player of this client (Minecraft.thePlayer).
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.world.World;

public class EntityClientPlayerMP extends AbstractClientPlayer {
    /** This player's connection to the server. */
    public NetHandlerPlayClient sendQueue;
    /** Ticks left in which a second forward press starts sprinting. */
    public int sprintToggleTimer;

    public EntityClientPlayerMP(Minecraft mc, World world, GameProfile profile) {
        super(world, profile);
    }
}
