// Stand-in for Minecraft's SaveHandler (net.minecraft.world.storage): a world's folder under the
// saves directory and its level.dat; chunks and players are not saved here.
package net.minecraft.world.storage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.chunk.storage.IChunkLoader;

public class SaveHandler implements ISaveHandler {
    private final File worldDirectory;

    public SaveHandler(File savesDirectory, String worldName, boolean storePlayerData) {
        worldDirectory = new File(savesDirectory, worldName);
        worldDirectory.mkdirs();
    }

    public File getWorldDirectory() {
        return worldDirectory;
    }

    /** A subclass gives the chunk storage; this one has none. */
    public IChunkLoader getChunkLoader(WorldProvider provider) {
        throw new UnsupportedOperationException("no chunk storage");
    }

    /** Writes level.dat: the world's name and save version, with the player's data when given. */
    public void saveWorldInfoWithPlayer(WorldInfo info, NBTTagCompound player) {
        NBTTagCompound data = new NBTTagCompound();
        data.setString("LevelName", info.getWorldName());
        data.setInteger("version", info.getSaveVersion());
        if (player != null) data.setTag("Player", player);
        NBTTagCompound root = new NBTTagCompound();
        root.setTag("Data", data);
        try (OutputStream out = new FileOutputStream(new File(worldDirectory, "level.dat"))) {
            CompressedStreamTools.writeCompressed(root, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void flush() {
    }
}
