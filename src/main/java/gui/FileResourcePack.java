/*
 * Serves resources as files under one directory on disk, resolving each requested path against it.
 * getInputStream yields a buffered stream, or null when the file is absent or cannot be opened,
 * while resourceExists drops the path's first character before checking for a regular file.
 */
package gui;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import org.apache.commons.lang3.StringUtils;

public class FileResourcePack implements PackSource {
    protected File directory;

    public FileResourcePack(String par1Str, File directory) {
    this.directory= directory;
    }

    @Override
    public void clearCache() {
    }

    @Override
    public InputStream getInputStream(String path) {
        try {
            path = StringUtils.replace(path, "/", "/");
            File file = new File(this.directory, path);
            // Any exception while opening, not only a missing file, ends in null through the catch
            // below.
            return !file.exists() ? null : new BufferedInputStream(new FileInputStream(file));
        }
        catch (Exception e) {
            return null;
        }
    }

    @Override
    public boolean resourceExists(String path) {
        // substring(1) drops the leading character, so an empty path throws; only an existing
        // regular file returns true.
        File file = new File(this.directory, path.substring(1));
        return !file.exists() ? false : file.isFile();
    }

    @Override
    public String getName() {
    return this.directory.getName();
    }
}
