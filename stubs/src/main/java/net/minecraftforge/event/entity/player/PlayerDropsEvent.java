// Stand-in for Forge's net.minecraftforge.event.entity.player.PlayerDropsEvent: a dying player's items about to
// fall into the world, on the Forge bus; canceled, they do not.
package net.minecraftforge.event.entity.player;

import cpw.mods.fml.common.eventhandler.Cancelable;
import java.util.ArrayList;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;

@Cancelable
public class PlayerDropsEvent extends PlayerEvent {
    public final DamageSource source;
    public final ArrayList<EntityItem> drops;

    public PlayerDropsEvent(EntityPlayer player, DamageSource source, ArrayList<EntityItem> drops) {
        super(player);
        this.source = source;
        this.drops = drops;
    }
}
