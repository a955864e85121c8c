package gui;

import lombok.Setter;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

/**
 * The mod's armor piece: Minecraft's armor item with the id it is registered under and the
 * description shown for it.
 */
public class ArmorItemBase extends ItemArmor {
    @Setter
    private String itemDescription;
    /** What the armor carries, as "name:amount;..." (ammo) and "name:amount:time;..." (reloads); empty for none. */
    public String ammoList = "";
    public String reloadList = "";

    public ArmorItemBase(ArmorMaterial material, int renderIndex, int armorType) {
        super(material, renderIndex, armorType);
    }

    /** The id the armor is registered under. */
    public int getArmorId() {
        return Item.getIdFromItem(this);
    }

    /** The texture drawn over the worn armor; null keeps the material's own. */
    public String getArmorTexture(ItemStack stack, EntityLivingBase entity, int slot, String type) {
        return null;
    }
}
