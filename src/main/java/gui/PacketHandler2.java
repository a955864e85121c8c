/*
 * Contract for a packet that decodes from a buffer and handles input for a player.
 */
package gui;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import net.minecraft.entity.player.EntityPlayer;

public interface PacketHandler2 {
    void handle(EntityPlayer player, ByteBufInputStream input);

    void decode(ByteBuf buf);
}
