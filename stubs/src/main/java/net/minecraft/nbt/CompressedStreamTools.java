// Stand-in for Minecraft's CompressedStreamTools (net.minecraft.nbt): a compound tag as a named
// root tag through DataInput/DataOutput, plain or GZIP-compressed.
package net.minecraft.nbt;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class CompressedStreamTools {
    public static NBTTagCompound read(DataInput in) throws IOException {
        byte id = in.readByte();
        if (id == 0) return new NBTTagCompound();
        in.readUTF();
        NBTBase tag = NBTBase.createNewByType(id);
        tag.read(in, 0);
        if (!(tag instanceof NBTTagCompound)) throw new IOException("Root tag must be a named compound tag");
        return (NBTTagCompound) tag;
    }

    /** Reads a GZIP-compressed compound, counting each byte against the tracker. */
    public static NBTTagCompound read(byte[] bytes, final NBTSizeTracker tracker) throws IOException {
        InputStream counted = new FilterInputStream(new GZIPInputStream(new ByteArrayInputStream(bytes))) {
            @Override
            public int read() throws IOException {
                int b = super.read();
                if (b >= 0) tracker.func_152450_a(8);
                return b;
            }

            @Override
            public int read(byte[] buf, int off, int len) throws IOException {
                int n = super.read(buf, off, len);
                if (n > 0) tracker.func_152450_a(8L * n);
                return n;
            }
        };
        try (DataInputStream data = new DataInputStream(new BufferedInputStream(counted))) {
            return read(data);
        }
    }

    public static void write(NBTTagCompound tag, DataOutput out) throws IOException {
        out.writeByte(tag.getId());
        out.writeUTF("");
        tag.write(out);
    }

    public static void writeCompressed(NBTTagCompound tag, OutputStream out) throws IOException {
        try (DataOutputStream data = new DataOutputStream(new GZIPOutputStream(out))) {
            write(tag, data);
        }
    }

    public static byte[] compress(NBTTagCompound tag) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        writeCompressed(tag, bytes);
        return bytes.toByteArray();
    }

}
