// Stand-in for Minecraft's I18n (net.minecraft.client.resources): the client's translation. The game
// ships no language files here, so a key translates to the name a mod gave it through FML's
// LanguageRegistry, else to itself, formatted with the arguments.
package net.minecraft.client.resources;

import java.util.IllegalFormatException;

import net.minecraft.util.StatCollector;

public class I18n {
    public static String format(String key, Object... args) {
        String text = StatCollector.translateToLocal(key);
        try {
            return String.format(text, args);
        } catch (IllegalFormatException e) {
            return "Format error: " + text;
        }
    }
}
