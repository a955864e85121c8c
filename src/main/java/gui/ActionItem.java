package gui;

import net.minecraft.item.Item;

/** An item that is opened from the character window's menu ("Открыть"), a case or a container. */
public class ActionItem extends Item {
}
