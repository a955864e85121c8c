package gui;

import java.io.IOException;
import java.io.UncheckedIOException;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTSizeTracker;
import net.minecraft.nbt.NBTTagCompound;

/**
 * A compound tag as compressed bytes and back (PacketHelper.writeData/readData); a broken tag
 * fails unchecked, so the packet writers need no IOException.
 */
public class NbtSerializer {
    public static byte[] serialize(NBTTagCompound compound) {
        try {
            return CompressedStreamTools.compress(compound);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static NBTTagCompound deserialize(byte[] bytes, NBTSizeTracker tracker) {
        try {
            return CompressedStreamTools.read(bytes, tracker);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
