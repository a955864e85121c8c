package gui;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;

import java.io.IOException;

import net.minecraft.entity.player.EntityPlayer;

/**
 * The base of the mod's block packets: the block position x, y, z, written and read first. A base
 * packet built around another packet writes and handles through that packet.
 */
public class BasePacket implements Packet {
    protected int x;
    protected int y;
    protected int z;
    private Packet packet;

    public BasePacket() {
    }

    public BasePacket(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BasePacket(Packet packet) {
        this.packet = packet;
    }

    @Override
    public void write(ByteBuf buf) throws IOException {
        if (packet != null) {
            packet.write(buf);
            return;
        }
        buf.writeInt(x);
        buf.writeInt(y);
        buf.writeInt(z);
    }

    @Override
    public void handle(EntityPlayer player, ByteBufInputStream stream) throws IOException {
        if (packet != null) {
            packet.handle(player, stream);
            return;
        }
        x = stream.readInt();
        y = stream.readInt();
        z = stream.readInt();
    }

    /** The block position into a codec's buffer (gui/MessageCodec), as write puts it. */
    public void writeData(ByteBuf buf) {
        try {
            write(buf);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads the block position on the client, into the chunk it is about (fgm/DecorHeightPacket). */
    public void read(ChunkView view, ByteBufInputStream stream) throws IOException {
        x = stream.readInt();
        y = stream.readInt();
        z = stream.readInt();
    }

    /** The block position back from a codec's buffer (gui/MessageCodec). */
    public void readData(ByteBuf buf) {
        x = buf.readInt();
        y = buf.readInt();
        z = buf.readInt();
    }
}
