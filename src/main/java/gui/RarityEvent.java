package gui;

import cpw.mods.fml.common.eventhandler.Cancelable;

/**
 * Listeners may cancel this event through the event bus.
 */
@Cancelable
public class RarityEvent extends BaseEvent
{
    public final Item2 rarity;

    public RarityEvent(BaseItem item, Item2 rarity)
    {
        super(item);
        this.rarity = rarity;
    }
}
