package fgm;

import java.util.HashMap;
import java.util.Map;

/**
 * The client's kaban cooldowns: kaban id to the time (System.currentTimeMillis) the cooldown ends.
 */
public class KabanClientState {
    public static final Map<Integer, Long> cooldowns = new HashMap<Integer, Long>();
}
