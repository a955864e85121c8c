package gui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the client ticks at the end of each game tick (gui/ClientTickHandler): the cached tickers,
 * and one ticker a chunk by the chunk's key.
 */
public class ClientTickables {
    private final List<Tickable> cache = new ArrayList<Tickable>();
    private final Map<Integer, Tickable> chunks = new HashMap<Integer, Tickable>();

    public List<Tickable> getCache() {
        return cache;
    }

    public Map<Integer, Tickable> getChunks() {
        return chunks;
    }
}
