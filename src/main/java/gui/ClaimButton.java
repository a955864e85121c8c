package gui;

import net.minecraft.item.Item;

/** An item that is claimed from the character window's menu ("Модифицировать"). */
public class ClaimButton extends Item {
}
