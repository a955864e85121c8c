/*
 * Save handler that loads chunks with Anvil loaders and gives dimensions that name a save folder
 * their own subdirectory. It stamps a fixed save version onto level data before the normal save
 * runs. On flush it waits for queued threaded file IO to finish and then drops the cached region
 * file references.
 */
package gui;

import java.io.File;
import net.minecraft.world.storage.SaveHandler;
import net.minecraft.world.chunk.storage.IChunkLoader;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.chunk.storage.AnvilChunkLoader;
import net.minecraft.world.storage.WorldInfo;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.storage.ThreadedFileIOBase;
import net.minecraft.world.chunk.storage.RegionFileCache;

public class FolderSaveHandler extends SaveHandler
{
    private static final String CLASS_ID = "CL_00000581";

    public FolderSaveHandler(File directory, String name, boolean enabled)
    {
        super(directory, name, enabled);
    }

    @Override
    public IChunkLoader getChunkLoader(WorldProvider info)
    {
        File dir = this.getWorldDirectory();

        // With a null save folder, chunks go straight into the world directory.
        if (info.getSaveFolder() != null)
        {
            dir = new File(dir, info.getSaveFolder());
            // The result of mkdirs is not checked, so a folder that already exists is used as is.
            dir.mkdirs();
            return new AnvilChunkLoader(dir);
        }

        return new AnvilChunkLoader(dir);
    }

    @Override
    public void saveWorldInfoWithPlayer(WorldInfo levelData, NBTTagCompound data)
    {
        // The version is set before delegating so that the stamped value is the one the superclass
        // writes.
        levelData.setSaveVersion(19133);
        super.saveWorldInfoWithPlayer(levelData, data);
    }

    @Override
    public void flush()
    {
        try
        {
            ThreadedFileIOBase.threadedIOInstance.waitForFinish();
        }
        catch (InterruptedException e)
        {
            // An interruption is only printed, and the region cache is still cleared below.
            e.printStackTrace();
        }
        // Clearing after the wait means pending writes have finished before the region references
        // are dropped.
        RegionFileCache.clearRegionFileReferences();
    }
}
