package gui;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * The client's session on one decor object: the decor chunk it belongs to and the decor itself, by
 * their ids (what the stash item sends, ItemDecorStashSync).
 */
@Getter
@AllArgsConstructor
public class DecorSession {
    private final ChunkRef chunk;
    private final DecorRef decor;

    /** A decor chunk, by its id. */
    @Getter
    @AllArgsConstructor
    public static class ChunkRef {
        private final int chunkId;
    }

    /** A decor object, by its id. */
    @Getter
    @AllArgsConstructor
    public static class DecorRef {
        private final int decorId;
    }
}
