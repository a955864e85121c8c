// Stand-in for Minecraft's AbstractClientPlayer: a player as the client sees it.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public abstract class AbstractClientPlayer extends EntityPlayer {

    public AbstractClientPlayer(World world, GameProfile profile) {
        super(world, profile);
    }

    /** The player's skin texture (the default skin: no skin server here). */
    public net.minecraft.util.ResourceLocation getLocationSkin() {
        return new net.minecraft.util.ResourceLocation("textures/entity/steve.png");
    }

    /** The player's cape texture; null: he has none (no skin server here). */
    public net.minecraft.util.ResourceLocation getLocationCape() {
        return null;
    }
}
