package gui;

import net.minecraft.item.Item;

public class DefaultRequest extends Item {

    private static final String ID = "CL_00000311";

    /**
     * Protected, so only subclasses or this package can create instances.
     */
    protected DefaultRequest() {
        super(ItemRegistry.STONE);
        this.setType(ItemType.DEFAULT);
    }
}
