/*
 * Declares a callback contract for handlers that receive Forge block events.
 */
package gui;

import net.minecraftforge.event.world.BlockEvent;

public interface BlockEventListener extends Handler {
    void handleEvent(BlockEvent event);
}
