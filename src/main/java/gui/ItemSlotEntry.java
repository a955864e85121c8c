package gui;

import net.minecraft.item.Item;

/**
 * Goods whose purchase puts the player under a cooldown (PlayerData.getCooldown): a shop slot
 * holding such goods shows the cooldown's bar under it (gui/ShopSlotButton).
 */
public class ItemSlotEntry extends Item {
}
