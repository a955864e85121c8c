/*
 * Resolves files that share one base name in a directory, rejecting only the reserved dat suffix.
 */
package gui;

import java.io.File;

public class DataFile extends FileEntry {

    public final File directory;
    public final String name;

    public DataFile(Source source, File file, String name) {
        super(source);
        this.directory = file;
        this.name = name;
    }

    public File getFile(String suffix) {
        if ("dat".equals(suffix)) {
            throw new IllegalArgumentException("The suffix 'dat' is reserved");
        }
        // Name level with suffix txt gives directory/level.txt.
        return new File(directory, name + "." + suffix);
    }
}
