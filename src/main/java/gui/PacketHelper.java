/*
 * Encodes typed arguments into a byte buffer and sends them over one network channel to a single
 * player, players near a position, every player or the server. Each send method builds a fresh
 * buffer and runs encodeArgs. It wraps the bytes in a proxy packet only when encoding reports
 * success. The format carries no type tags: a header ordinal is followed by each non-null argument
 * in order. A receiver therefore has to read the same types in the same order, using readString,
 * readData and plain buffer reads.
 */
package gui;

import com.google.common.base.Charsets;

import cpw.mods.fml.common.network.NetworkRegistry.TargetPoint;
import cpw.mods.fml.common.network.internal.FMLProxyPacket;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTSizeTracker;

public class PacketHelper {

    /**
     * The player must be an EntityPlayerMP or the cast throws; the result is false only when
     * encodeArgs returns false, and true even after an IOException has been printed.
     */
    public static boolean sendPacketTo(EntityPlayer player, PacketType type, Object... objects){
        ByteBuf buf = Unpooled.buffer();
        try {
            // lets the IOException handler below compile
            if (false)
                throw (IOException) null;
            if (!encodeArgs(buf, type, objects))
                return false;
            ModNetworkHandler.CHANNEL.sendTo(new FMLProxyPacket(buf, "CustomNPCs"), (EntityPlayerMP) player);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return true;
    }

    public static void sendPacketToAround(TargetPos pos, PacketType packetType, Object... objects) {
        ByteBuf buf = Unpooled.buffer();
        try {
            // lets the IOException handler below compile
            if (false)
                throw (IOException) null;
            if (!encodeArgs(buf, packetType, objects))
                return;
            // Reaches players in pos's dimension within a range of 60 around its coordinates.
            TargetPoint point = new TargetPoint(pos.dimension, pos.x, pos.y, pos.z, 60);
            ModNetworkHandler.CHANNEL.sendToAllAround(new FMLProxyPacket(buf, "CustomNPCs"), point);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The client's packet to the server, on the same channel. */
    public static void sendToServer(PacketType type, Object... objects) {
        ByteBuf buf = Unpooled.buffer();
        if (encodeArgs(buf, type, objects)) {
            ModNetworkHandler.CHANNEL.sendToServer(new FMLProxyPacket(buf, "CustomNPCs"));
        }
    }

    public static void sendPacketToAll(PacketType type, Object... objects) {
        ByteBuf buf = Unpooled.buffer();
        try {
            // lets the IOException handler below compile
            if (false)
                throw (IOException) null;
            if (!encodeArgs(buf, type, objects))
                return;
            ModNetworkHandler.CHANNEL.sendToAll(new FMLProxyPacket(buf, "CustomNPCs"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static boolean encodeArgs(ByteBuf buf, Enum header, Object... args) {
        buf.writeInt(header.ordinal());
        for (Object o : args) {
            // A null argument writes nothing, so every later field moves up for the reader; types
            // not matched below are skipped the same way.
            if (o == null){
                continue;
            }
            if (o instanceof Map) {
                // Maps go out as their size and then, for each entry, the Integer value before the
                // String key.
                buf.writeInt(((Map) o).size());
                for (String s : ((Map<String, Integer>) o).keySet()) {
                    int value = (Integer) ((Map) o).get(s);
                    buf.writeInt(value);
                    writeString(buf, s);
                }
            } else if (o instanceof PacketWritable) {
                ((PacketWritable) o).write(new PacketBuffer(buf));
            } else if (o instanceof List) {
                // A list is its size followed by each element as a string.
                buf.writeInt(((List) o).size());
                for (String s : (List<String>) o) {
                    writeString(buf, s);
                }
            } else if (o instanceof Enum) {
                buf.writeInt(((Enum) o).ordinal());
            } else if (o instanceof Integer) {
                buf.writeInt((Integer) o);
            } else if (o instanceof Boolean) {
                buf.writeBoolean((Boolean) o);
            } else if (o instanceof String) {
                writeString(buf, (String) o);
            } else if (o instanceof Float) {
                buf.writeFloat((Float) o);
            } else if (o instanceof Long) {
                buf.writeLong((Long) o);
            } else if (o instanceof Double) {
                buf.writeDouble((Double) o);
            } else if (o instanceof NBTTagCompound) {
                writeData(buf, (NBTTagCompound) o);
            }
        }
        if (buf.array().length >= 32767)
            return true;
        return true;
    }

    public static void writeData(ByteBuf buf, NBTTagCompound compound) {
        byte[] data = NbtSerializer.serialize(compound);
        // An int byte count comes before the serialized compound, matching what readData expects.
        buf.writeInt(data.length);
        buf.writeBytes(data);
    }

    public static NBTTagCompound readData(ByteBuf buf) {
        int length = buf.readInt();
        // A declared length beyond the remaining bytes fails here instead of reading into whatever
        // follows.
        if (length > buf.readableBytes())
            throw new IndexOutOfBoundsException("length " + length + " exceeds readable bytes " + buf.readableBytes());
        byte[] bytes = new byte[length];
        buf.readBytes(bytes);
        // Deserialization is bounded by a size tracker of 2097152.
        return NbtSerializer.deserialize(bytes, new NBTSizeTracker(2097152L));
    }

    public static void writeString(ByteBuf buf, String s) {
        byte[] bytes = s.getBytes(Charsets.UTF_8);
        // The prefix is two bytes, read back unsigned by readString, so the UTF-8 form must be at
        // most 65535 bytes to round-trip.
        buf.writeShort((short) bytes.length);
        buf.writeBytes(bytes);
    }

    public static String readString(ByteBuf buffer) {
        try {
            int j = buffer.readUnsignedShort();
            byte[] b = new byte[j];
            buffer.readBytes(b);
            return new String(b, Charsets.UTF_8);
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
    }
}
