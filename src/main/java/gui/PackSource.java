package gui;

import java.io.InputStream;

/**
 * A pack of resources read by path (FileResourcePack: a folder). gui.ResourceSource, the class, is
 * another shape.
 */
public interface PackSource {
    void clearCache();

    /** The resource at the path, or null when there is none. */
    InputStream getInputStream(String path);

    boolean resourceExists(String path);

    String getName();
}
