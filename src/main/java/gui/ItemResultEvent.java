/*
 * Forge item-entity event carrying a result, an item with its count, and a container item.
 */
package gui;

import cpw.mods.fml.common.eventhandler.Event.HasResult;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraftforge.event.entity.item.ItemEvent;

@HasResult
public class ItemResultEvent extends ItemEvent {

    public final Item item;
    public final int count;
    /**
     * Stays null until assigned, because the constructor sets only item and count.
     */
    public Item container;

    public ItemResultEvent(EntityItem entityItem, Item item, int count) {
        super(entityItem);
        this.item = item;
        this.count = count;
    }
}
