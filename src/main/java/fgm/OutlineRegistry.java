package fgm;

import java.util.ArrayList;
import java.util.List;

/**
 * The regions the client may outline (BlockOutlineRenderer), in the order they were added.
 */
public class OutlineRegistry {
    public static final OutlineRegistry instance = new OutlineRegistry();

    public final List<OutlineRegion> regions = new ArrayList<>();
}
