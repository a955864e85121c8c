// Stand-in for Minecraft's StatCollector (net.minecraft.util): the translation of a key. The game
// ships no language files here: a key has a translation when a mod named it through FML's
// LanguageRegistry.
package net.minecraft.util;

import cpw.mods.fml.common.registry.LanguageRegistry;

public class StatCollector {
    /** The key's translation, or the key itself when it has none. */
    public static String translateToLocal(String key) {
        String text = LanguageRegistry.names.get(key);
        return text != null ? text : key;
    }

    public static boolean canTranslate(String key) {
        return LanguageRegistry.names.containsKey(key);
    }
}
