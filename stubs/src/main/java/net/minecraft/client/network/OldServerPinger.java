// Stand-in for Minecraft's OldServerPinger (net.minecraft.client.network): pings the servers of the
// multiplayer list; here its logger only.
package net.minecraft.client.network;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class OldServerPinger {
    public static final Logger logger = LogManager.getLogger();
}
