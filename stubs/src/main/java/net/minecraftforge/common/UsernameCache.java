// Stand-in for Forge's UsernameCache (net.minecraftforge.common): the player-name cache's file, its
// charset and its log. Nothing fills or loads the cache here; the project's save thread writes the file.
package net.minecraftforge.common;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class UsernameCache {
    public static final File saveFile = new File(".", "usernamecache.json");
    public static final Charset charset = StandardCharsets.UTF_8;
    public static final Logger log = LogManager.getLogger("UsernameCache");

    private UsernameCache() {
    }
}
