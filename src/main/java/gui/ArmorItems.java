/*
 * Loads armor definitions from JSON files and registers each one as two items: a player armor item
 * and an NPC variant. loadArmorFiles parses every file in the armor item directory with Gson and
 * hands the result to registerItems. registerItems records the item with the game, language, wiki,
 * mod and weight registries.
 */
package gui;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ArmorItems {
    /**
     * Overwritten on every registerItems call, so after loading this and npcItem hold only the
     * last registered pair.
     */
    public static ArmorItem armorItem;
    public static Item npcItem;
    public static void registerItems(ArmorItem config){
        armorItem = new ArmorItem(config);
        armorItem.setUnlocalizedName(armorItem.getName()).setCreativeTab(FgmMod.armorTab).setFull3D().setTextureName("starwars:" + armorItem.getName());
        GameRegistry.registerID(armorItem, armorItem.getName(), armorItem.getArmorId());
        LanguageRegistry.addName(armorItem, armorItem.getDisplayName());
        WikiEntry.entries.add(new WikiEntry(new ItemStack(armorItem), armorItem.getModelName(), ItemCategory.EQUIPMENT, null));
        FgmMod.registry.put(armorItem.getName(), armorItem);
        ItemWeights.values.put(armorItem.getName(), armorItem.getWeight());
        // NPC variant of the same armor, registered under the next id
        npcItem = new StarwarsArmorItem(config.getName(), config.getModelName(), FgmMod.armorMaterial, 0, 1).setUnlocalizedName(config.getName() + "NPC").setTextureName(ArmorRegistry.ARMOR_TEXTURE);
        ((ArmorItemBase)npcItem).setTextureName("starwars:" + config.getName());
        ((ArmorItemBase)npcItem).setCreativeTab(config.getCreativeTab());
        ((ArmorItemBase)npcItem).setMaxStackSize(armorItem.getItemStackLimit());
        ((ArmorItemBase)npcItem).setMaxDamage(config.getMaxDamage());
        ((ArmorItemBase)npcItem).setNoRepair();
        // The NPC variant takes the id after the armor id, so armor id 5000 puts it at 5001, and
        // two configs with ids one apart would claim the same id.
        GameRegistry.registerID(npcItem, config.getName() + "NPC", config.getArmorId() + 1);
        LanguageRegistry.addName(npcItem, config.getDisplayName() + " NPC");
    }

    public static void loadArmorFiles(){
        try {
            for (final File file : new File("FGMData/armor/items/").listFiles()){
                Type type = new ArmorTypeToken().getType();
                // Try-with-resources closes each file's reader even when parsing throws.
                try (InputStreamReader reader = new InputStreamReader(
                                new BufferedInputStream(new FileInputStream(
                                        file
                                )),
                                StandardCharsets.UTF_8
                        )) {
                    registerItems((ArmorItem) JsonUtil.GSON.fromJson(reader,
                            type));
                }
            }
        }
        catch (IOException e) {
            // Because the catch surrounds the whole loop, an IOException on one file stops the
            // loop and later files are not registered.
            e.printStackTrace();
        }
    }
}
