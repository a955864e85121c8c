/*
 * Watches the sprint key on the client once per player tick. While the key is held it reports a
 * running tick count through EntityUtil. It also calls EntityUtil.setTickState only on the tick
 * the key goes down (true) or comes up (false). The count and the previous pressed state live in
 * instance fields and carry over between ticks.
 */
package fgm;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.gameevent.TickEvent.PlayerTickEvent;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.client.Minecraft;

public class PlayerTickHandler 
{
	boolean idleFlag;
	boolean unusedFlag = false;
	int idleTicks = 0;
	boolean isOn;
	/**
	 * Holds the pressed state from the previous tick, so edges can be told apart from a held key.
	 */
	boolean wasOnLast = false;
	int activeTicks = 0;
	
	@SubscribeEvent
	public void onPlayerTickIdle(PlayerTickEvent event)
	{
	}
	
	
	@SubscribeEvent
	public void onPlayerTick(PlayerTickEvent event)
	{
	    // Player tick events fire in both phases and on both sides, so this limits the work to one
	    // client pass per tick.
	    if (event.phase == TickEvent.Phase.START && event.side == Side.CLIENT)
	    { 	
	    	boolean runState = Minecraft.getMinecraft().gameSettings.keyBindSprint.isKeyDown();
					
	    	if(runState)
	    	{
		    	// The count is reported before it is incremented, so the first held tick reports 0
		    	// and the third reports 2.
		    	EntityUtil.setTickCount(event.player, activeTicks);
		        activeTicks++;
		        isOn = true;
		        
		        // Only on the transition from disabled to enabled
		        if(!wasOnLast && isOn)
		        {
		        	EntityUtil.setTickState(event.player, true);
		        }
		        
		        wasOnLast = isOn;
		        
	    	}
	    	else
	    	{	    		
	    		// Resetting here makes the next press start its count from 0 again.
	    		activeTicks = 0;
	    		isOn = false;
	    		
				// Only on the transition from enabled to disabled
				if(wasOnLast && !isOn)
				{
					EntityUtil.setTickState(event.player, false);
				}
				
				wasOnLast = isOn;	
	    	}
	    	

	    }
	}
}
