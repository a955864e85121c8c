package gui;

import net.minecraft.item.Item;

public class MistItemBase extends Item
{
    private final ItemTemplate template;

    public MistItemBase(ItemTemplate template)
    {
        this.template = template;
    }
}
