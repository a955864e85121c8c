package gui;

import java.io.File;

public class FolderSaveHandler extends BaseSaveHandler
{
    private static final String CLASS_ID = "CL_00000581";

    public FolderSaveHandler(File directory, String name, boolean enabled)
    {
        super(directory, name, enabled);
    }

    @Override
    public SaveHandler createSaveHandler(WorldInfo info)
    {
        File dir = this.getSaveDirectory();

        // A world with a subdirectory gets it created under the save directory; otherwise the save
        // directory itself is used.
        if (info.getSubDir() != null)
        {
            dir = new File(dir, info.getSubDir());
            dir.mkdirs();
            return new DirectorySaveHandler(dir);
        }

        return new DirectorySaveHandler(dir);
    }

    @Override
    public void writeData(LevelData levelData, SaveData data)
    {
        // The version is stamped before the superclass writes the level data.
        levelData.setVersion(19133);
        super.writeData(levelData, data);
    }

    @Override
    public void flush()
    {
        try
        {
            SaveThread.instance.flush();
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }
        // Runs even if the wait on the save thread was interrupted.
        WriteQueue.flush();
    }
}
