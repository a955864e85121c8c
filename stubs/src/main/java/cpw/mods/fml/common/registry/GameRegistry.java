// Stand-in for FML's cpw.mods.fml.common.registry.GameRegistry: gives items and blocks their ids in the
// Minecraft stand-in's registries (a block also gets its item form) and keeps the tile entity classes by name.
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
    /** Registry names of the registered items and blocks. */
    public static final Map<String, Object> byName = new HashMap<String, Object>();
    public static final Map<String, Class<? extends TileEntity>> tileEntities = new HashMap<String, Class<? extends TileEntity>>();
    /** The game's own blocks and items, loaded first so that they hold their ids before a mod's are handed out. */
    private static final Object[] VANILLA = { Blocks.air, Items.wheat };

    public static void registerItem(Item item, String name) {
        registerID(item, name, freeId(Item.itemRegistry, 4096));
    }

    public static void registerID(Item item, String name, int id) {
        Item.register(id, item);
        byName.put(name, item);
    }

    public static Block registerBlock(Block block, String name) {
        return registerBlockID(block, ItemBlock.class, name, freeId(Item.itemRegistry, 1));
    }

    public static Block registerBlockID(Block block, Class<? extends ItemBlock> itemType, String name, int id) {
        Block.blockRegistry.put(id, block);
        byName.put(name, block);
        try {
            Item.register(id, itemType.getConstructor(Block.class).newInstance(block));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot make the item of block " + name, e);
        }
        return block;
    }

    public static void registerTileEntity(Class<? extends TileEntity> type, String id) {
        tileEntities.put(id, type);
        TileEntity.addMapping(type, id);
    }

    private static int freeId(Map<Integer, ?> used, int from) {
        int id = from;
        while (used.containsKey(id)) {
            id++;
        }
        return id;
    }
}
