// Stand-in for FML's cpw.mods.fml.common.registry.LanguageRegistry: the display names given to items and blocks,
// by their unlocalized name key ("item.x.name").
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class LanguageRegistry {
    public static final Map<String, String> names = new HashMap<String, String>();

    public static void addName(Object objectToName, String name) {
        String key = objectToName instanceof Item ? ((Item) objectToName).getUnlocalizedName()
                : objectToName instanceof Block ? ((Block) objectToName).getUnlocalizedName()
                : objectToName instanceof ItemStack ? ((ItemStack) objectToName).getUnlocalizedName()
                : String.valueOf(objectToName);
        names.put(key + ".name", name);
    }
}
