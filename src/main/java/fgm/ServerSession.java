package fgm;

import java.util.HashMap;
import java.util.Map;

/** The session the server keeps for this client: its signs by key. */
public class ServerSession {
    /** This client's session. */
    public static final ServerSession current = new ServerSession();

    private final Map<Object, Sign> signs = new HashMap<>();

    public Map<Object, Sign> getSigns() {
        return signs;
    }
}
