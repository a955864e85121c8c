/*
 * Implements Storage by forwarding each call to the wrapped handler, except getFile, which
 * resolves names against a data folder of its own under the host's root directory. That folder is
 * fixed and created once, at construction.
 */
package gui;

import java.io.File;
import net.minecraft.nbt.NBTTagCompound;

public class DataProxy implements Storage {
    private Host host;
    private Storage handler;
    private File dataDir;

    public DataProxy(Host host, Storage handler) {
        this.host = host;
        this.handler = handler;
        // The host's root is read only here, so a later change to it does not move this folder.
        this.dataDir = new File(host.getRootDir(), "data");
        // Missing parent folders are created too, and the boolean result is ignored, so a folder
        // that already exists or cannot be made goes unreported.
        this.dataDir.mkdirs();
    }

    @Override
    public Settings getSettings() {
        return handler.getSettings();
    }

    @Override
    public void save() {
        handler.save();
    }

    @Override
    public Entry getEntry(Key key) {
        return handler.getEntry(key);
    }

    @Override
    public void update(Settings settings, NBTTagCompound tag) {
        handler.update(settings, tag);
    }

    @Override
    public void remove(Settings settings) {
        handler.remove(settings);
    }

    @Override
    public Index getIndex() {
        return handler.getIndex();
    }

    @Override
    public void reload() {
        handler.reload();
    }

    @Override
    public String getName() {
        return handler.getName();
    }

    @Override
    public File getDataDir() {
        return handler.getDataDir();
    }

    @Override
    public File getFile(String name) {
        // For example, getFile("lots") gives root/data/lots.dat; a name already ending in .dat
        // becomes lots.dat.dat, and no file is created.
        return new File(dataDir, name + ".dat");
    }
}
