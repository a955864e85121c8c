// Stand-in for Forge's net.minecraftforge.event.ForgeEventFactory: the helpers that post Forge's events;
// here a player's block placement.
package net.minecraftforge.event;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.BlockSnapshot;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.event.world.BlockEvent;

public class ForgeEventFactory {
    /** Posts the placement of the block now at the snapshot's place; a handler may cancel it. */
    public static BlockEvent.PlaceEvent onPlayerBlockPlace(EntityPlayer player, BlockSnapshot snapshot, ForgeDirection direction) {
        BlockEvent.PlaceEvent event = new BlockEvent.PlaceEvent(snapshot.x, snapshot.y, snapshot.z, snapshot.world,
                snapshot.world.getBlock(snapshot.x, snapshot.y, snapshot.z), player);
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }
}
