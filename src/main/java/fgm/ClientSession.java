package fgm;

import net.minecraft.client.Minecraft;
import net.minecraft.util.Session;
import java.util.UUID;

/**
 * This client's session: the suffix that makes the keys of its decor placements (chunk x, chunk z,
 * suffix) its own, drawn once per run.
 */
public final class ClientSession {
    public static final String keySuffix = UUID.randomUUID().toString();

    private ClientSession() {
    }

    /** This client's one session. */
    public static final ClientSession current = new ClientSession();

    /** The user this client plays as (the game's session); read on first use and on each reset. */
    public Session player;

    /** The view this session shows; its label names the channel that the editor's syncs address. */
    public final SessionView view = new SessionView();

    public static ClientSession get() {
        if (current.player == null) {
            current.reset();
        }
        return current;
    }

    /** Starts the session over, as the client leaves a server: the user is read again from the game. */
    public void reset() {
        player = Minecraft.getMinecraft().getSession();
    }
}
