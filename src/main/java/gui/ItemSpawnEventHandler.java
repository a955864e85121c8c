/*
 * Forge event handlers, all registered at highest priority, that route entity, pickup, login and
 * tick events to ModalFlag. When an entity joins the world, only exact EntityItem instances are
 * checked: a null item kills and cancels the entity, and an item with a custom entity has it
 * swapped for that entity. On each player tick, server-side players also get a PlayerUpdater
 * update.
 */
package gui;

import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.entity.item.EntityItem;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent.ItemPickupEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent.PlayerLoggedInEvent;
import cpw.mods.fml.common.gameevent.TickEvent.PlayerTickEvent;

public class ItemSpawnEventHandler{

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onEntityJoin(EntityJoinWorldEvent event){
	// isRemote is false on the server, so ModalFlag only handles joining entities there.
	if(!event.world.isRemote){
	    ModalFlag.handle(event.entity);
	}
	Entity entity=event.entity;
	// Exact class match: subclasses of EntityItem skip the replacement check.
	if(entity.getClass().equals(EntityItem.class)){
	    // Reads the ItemStack kept in watcher slot 10; with no stack the entity joins unchanged.
	    ItemStack stack = entity.getDataWatcher().getWatchableObjectItemStack(10);
	    if(stack==null)
		return;
	    Item item=stack.getItem();
	    
	    // An unusable item is killed and cancelled, so it never joins the world.
	    if(item==null){
		FMLLog.warning("Attempted to add a EntityItem to the world with a invalid item at (%2.2f,  %2.2f, %2.2f), this is most likely a config issue between you and the server. Please double check your configs",entity.posX,entity.posY,entity.posZ);
		entity.setDead();
		event.setCanceled(true);
		return;
	    }
	    
	    // replace the plain item entity with the custom one, if any
	    if(item.hasCustomEntity(stack)){
		Entity replacement=item.createEntity(event.world, entity, stack);
		// If createEntity returns null, the plain item entity joins normally.
		if(replacement!=null){
		    entity.setDead();
		    event.setCanceled(true);
		    // Spawning the replacement fires its own join event, which runs this method again for
		    // the new entity.
		    event.world.spawnEntityInWorld(replacement);
		}
	    }
	}
    }
    
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onItemPickup(ItemPickupEvent event){
	// Unlike onEntityJoin, there is no side check before ModalFlag.handle here.
	ModalFlag.handle(event.player);
    }
    
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onPlayerLogin(PlayerLoggedInEvent event){
	ModalFlag.sync(event.player);
    }
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onPlayerTick(PlayerTickEvent event){
	// PlayerTickEvent has no phase check here, so this runs for both the start and end phase of a
	// tick.
	ModalFlag.tick(event.player);
	if(event.player instanceof EntityPlayerMP)
	    PlayerUpdater.sendUpdate((EntityPlayerMP) event.player);
    }
    
}
