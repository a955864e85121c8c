package gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * A player's load as the inventory screens show it (weight / max weight): WEIGHT is what the player
 * carries (ItemWeights of every stack in the inventory and the armor slots, times its size); every
 * other parameter is the sum of the worn armor's values.
 */
public final class WeightCalculator {
    private WeightCalculator() {
    }

    public static Stats getStats(EntityPlayer player) {
        return new Stats(player);
    }

    public static final class Stats {
        private final EntityPlayer player;

        private Stats(EntityPlayer player) {
            this.player = player;
        }

        public float getValue(ArmorParam param) {
            float total = 0.0F;
            if (param == ArmorParam.WEIGHT) {
                for (ItemStack stack : player.inventory.mainInventory) {
                    total += weight(stack);
                }
                for (ItemStack stack : player.inventory.armorInventory) {
                    total += weight(stack);
                }
                return total;
            }
            for (ItemStack stack : player.inventory.armorInventory) {
                if (stack != null && stack.getItem() instanceof ArmorItem) {
                    total += ((ArmorItem) stack.getItem()).getStat(param, stack);
                }
            }
            return total;
        }

        private static float weight(ItemStack stack) {
            return stack == null ? 0.0F : ItemWeights.getWeight(stack) * stack.stackSize;
        }
    }
}
