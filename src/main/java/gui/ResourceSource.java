/*
 * Resource handler that serves classpath streams, rejects every path in isValid, and reports the
 * mod id from ModInfo.
 */
package gui;

import fgm.ModInfo;
import java.io.InputStream;

public class ResourceSource implements ResourceHandler {
    @Override
    public void onLoad() {

    }

    @Override
    public InputStream getResource(String path) {
        // Class.getResourceAsStream resolves relative paths against the gui package and paths with
        // a leading slash against the classpath root, and it returns null when nothing is found.
        return ResourceSource.class.getResourceAsStream(path);
    }

    @Override
    public boolean isValid(String path) {
        return false;
    }

    @Override
    public String getModId() {
        return ModInfo.MOD_ID;
    }
}
