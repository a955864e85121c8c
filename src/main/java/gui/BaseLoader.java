package gui;

import java.io.File;
import java.nio.file.Path;

/**
 * A loader of the data files under one folder.
 */
public class BaseLoader {
    protected final File folder;

    public BaseLoader(File folder) {
        this.folder = folder;
    }

    /**
     * The path of a file or folder under this loader's folder.
     */
    public Path resolvePath(String path) {
        return folder.toPath().resolve(path);
    }
}
