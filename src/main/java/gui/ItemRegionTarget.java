package gui;

import java.util.HashMap;
import java.util.Map;

/**
 * The region the client places into (ModClient.currentTarget): what stands at each place, and the
 * tab (a container, or anything else) kept there. A place with nothing set is empty.
 */
public class ItemRegionTarget {
    private final Map<BlockPosition, ItemRegionBlock> blocks = new HashMap<>();
    private final Map<BlockPosition, Object> tabs = new HashMap<>();

    public ItemRegionBlock getBlockAt(int x, int y, int z) {
        ItemRegionBlock block = blocks.get(new BlockPosition(x, y, z));
        return block == null ? new ItemRegionEmpty() : block;
    }

    public void setBlockAt(int x, int y, int z, ItemRegionBlock block) {
        blocks.put(new BlockPosition(x, y, z), block);
    }

    public Object getTabAt(int x, int y, int z) {
        return tabs.get(new BlockPosition(x, y, z));
    }

    public void setTabAt(int x, int y, int z, Object tab) {
        tabs.put(new BlockPosition(x, y, z), tab);
    }
}
