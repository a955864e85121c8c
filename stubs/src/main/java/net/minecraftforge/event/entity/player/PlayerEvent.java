// Stand-in for Forge's net.minecraftforge.event.entity.player.PlayerEvent: events about a player, on
// the Forge bus.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.EntityEvent;

public class PlayerEvent extends EntityEvent {
    public final EntityPlayer entityPlayer;

    public PlayerEvent(EntityPlayer player) {
        super(player);
        this.entityPlayer = player;
    }

    /** How fast the player breaks a block: handlers may change newSpeed or cancel the breaking. */
    @cpw.mods.fml.common.eventhandler.Cancelable
    public static class BreakSpeed extends PlayerEvent {
        public final net.minecraft.block.Block block;
        public final int metadata;
        public final float originalSpeed;
        public float newSpeed;
        public final int x, y, z;

        public BreakSpeed(EntityPlayer player, net.minecraft.block.Block block, int metadata, float original, int x, int y, int z) {
            super(player);
            this.block = block;
            this.metadata = metadata;
            this.originalSpeed = original;
            this.newSpeed = original;
            this.x = x;
            this.y = y;
            this.z = z;
        }
    }
}
