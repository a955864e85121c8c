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
    /** The GL texture bound for the armor while its named texture is not loaded. */
    public transient int textureId;
    /** Whether the armor leaves the head bare (its head part is then not collapsed). */
    public boolean hidden;

    public ArmorItemBase(ArmorMaterial material, int renderIndex, int armorType) {
        super(material, renderIndex, armorType);
    }

    /** The model the armor is drawn with in first person (obj/armor/...); null for a kind without one. */
    public String getModelName() {
        return null;
    }

    /** The name the armor's texture is loaded under (its texture name). */
    public String getTextureName() {
        return getIconString();
    }

    /** The upgrade modifier the armor's characteristics take (the armour row of StatModifier.TABLE). */
    public ItemModifier getModifier(EquipmentStack stack) {
        return ItemModifier.ARMOR;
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
