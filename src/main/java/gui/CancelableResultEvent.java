/*
 * Forge world event carrying an item stack, its item and block coordinates; because it is
 * cancelable and has a result, listeners on the event bus may cancel it or set allow, deny or
 * default.
 */
package gui;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event.HasResult;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.event.world.WorldEvent;

@Cancelable
@HasResult
public class CancelableResultEvent extends WorldEvent
{
    public final ItemStack itemStack;
    public final Item item;
    public final int x;
    public final int y;
    public final int z;

    public CancelableResultEvent(World world, ItemStack itemStack, Item item, int x, int y, int z)
    {
        super(world);
        this.itemStack = itemStack;
        this.item = item;
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
