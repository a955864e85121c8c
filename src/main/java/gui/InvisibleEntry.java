package gui;

import java.util.ArrayList;
import java.util.List;

/**
 * An object hidden on this client (PacketInvisible), with the time its hiding ends (0: none).
 */
public class InvisibleEntry {
    public static final List<InvisibleEntry> map = new ArrayList<InvisibleEntry>();

    public final String target;
    public final long expiresAt;

    public InvisibleEntry(String target, long expiresAt) {
        this.target = target;
        this.expiresAt = expiresAt;
    }

    public static InvisibleEntry get(String target) {
        for (InvisibleEntry entry : map) {
            if (entry.target.equals(target)) {
                return entry;
            }
        }
        return null;
    }
}
