package fgm;

import java.util.UUID;

/**
 * This client's session: the suffix that makes the keys of its decor placements (chunk x, chunk z,
 * suffix) its own, drawn once per run.
 */
public final class ClientSession {
    public static final String keySuffix = UUID.randomUUID().toString();

    private ClientSession() {
    }
}
