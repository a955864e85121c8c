// Stand-in for Minecraft's ItemArmor (net.minecraft.item): an armor piece of a material for one
// armor slot; cloth armor keeps its dye color in the stack's "display" tag. Used with its armor slot
// empty, it puts itself there.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class ItemArmor extends Item {
    public final int armorType;
    public final int damageReduceAmount;
    public final int renderIndex;
    private final ArmorMaterial material;

    public ItemArmor(ArmorMaterial material, int renderIndex, int armorType) {
        this.material = material;
        this.renderIndex = renderIndex;
        this.armorType = armorType;
        this.damageReduceAmount = material.getDamageReductionAmount(armorType);
        setMaxDamage(material.getDurability(armorType));
        maxStackSize = 1;
    }

    /** Worn when its armor slot (3 the helmet's, down to 0 the boots') is empty: the held stack goes there. */
    @Override
    public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer player) {
        if (player.getCurrentArmor(3 - armorType) == null) {
            player.setCurrentItemOrArmor(4 - armorType, stack.copy());
            stack.stackSize = 0;
        }
        return stack;
    }

    public ArmorMaterial getArmorMaterial() {
        return material;
    }

    public boolean hasColor(ItemStack stack) {
        return material == ArmorMaterial.CLOTH && stack.hasTagCompound()
                && stack.getTagCompound().getCompoundTag("display").hasKey("color", 3);
    }

    public int getColor(ItemStack stack) {
        if (material != ArmorMaterial.CLOTH) return -1;
        return hasColor(stack) ? stack.getTagCompound().getCompoundTag("display").getInteger("color") : 10511680;
    }

    public void setColor(ItemStack stack, int color) {
        if (!stack.hasTagCompound()) stack.setTagCompound(new NBTTagCompound());
        NBTTagCompound display = stack.getTagCompound().getCompoundTag("display");
        stack.getTagCompound().setTag("display", display);
        display.setInteger("color", color);
    }

    /** The armor materials; Forge's EnumHelper.addArmorMaterial adds more at run time. */
    public enum ArmorMaterial {
        CLOTH(5, new int[] {1, 3, 2, 1}, 15);

        private final int maxDamageFactor;
        private final int[] damageReductionAmountArray;
        private final int enchantability;

        ArmorMaterial(int maxDamageFactor, int[] damageReductionAmountArray, int enchantability) {
            this.maxDamageFactor = maxDamageFactor;
            this.damageReductionAmountArray = damageReductionAmountArray;
            this.enchantability = enchantability;
        }

        public int getDurability(int armorType) {
            return new int[] {11, 16, 15, 13}[armorType] * maxDamageFactor;
        }

        public int getDamageReductionAmount(int armorType) {
            return damageReductionAmountArray[armorType];
        }

    }
}
