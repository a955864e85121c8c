package gui;

import java.io.InputStream;

/**
 * A source of a mod's resources, read by path.
 */
public interface ResourceHandler {

    void onLoad();

    InputStream getResource(String path);

    boolean isValid(String path);

    String getModId();
}
