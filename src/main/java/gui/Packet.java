package gui;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;

import java.io.IOException;

import net.minecraft.entity.player.EntityPlayer;

/**
 * A custom-payload packet of the mod (gui/PacketRegistry): written to a buffer by its sender and
 * handled from the read stream on the server for the player who sent it.
 */
public interface Packet {
    void write(ByteBuf buf) throws IOException;

    void handle(EntityPlayer player, ByteBufInputStream stream) throws IOException;
}
