package fgm;

import net.minecraft.util.StatCollector;

/**
 * Makes the shown text of a stored item's name: the name translated (the name itself when no
 * translation has it).
 */
public final class TextFactory {
    private TextFactory() {
    }

    public static String create(String name) {
        return StatCollector.translateToLocal(name);
    }
}
