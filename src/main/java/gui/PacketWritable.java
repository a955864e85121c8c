package gui;

import net.minecraft.network.PacketBuffer;

/**
 * A packet argument that writes itself (PacketHelper.encodeArgs).
 */
public interface PacketWritable {
    void write(PacketBuffer buf);
}
