package gui;

import net.minecraft.item.ItemArmor.ArmorMaterial;
import net.minecraftforge.common.util.EnumHelper;

/**
 * What every loaded armor piece starts from: its icon texture until ArmorItems names its own, and
 * a material that protects by nothing, the armor's protection being its config's and its kit's
 * stats.
 */
public class ArmorRegistry {
    public static final String ARMOR_TEXTURE = "starwars:armor";
    public static final ArmorMaterial NONE = EnumHelper.addArmorMaterial("NONE", 0, new int[]{0, 0, 0, 0}, 0);
}
