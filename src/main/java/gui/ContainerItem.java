package gui;

import net.minecraft.item.Item;

/** An item of the kit category "containers (a bag, a case that holds stacks)"; the kit saver files its kits by this class. */
public class ContainerItem extends Item {
    /** The container it is when worn on the back (gui/ContainerRegistry). */
    public String containerId = "";
}
