package gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

/**
 * Tells nearby players that they have mail and opens the mailman GUI.
 */
public class MailboxSystem extends MailmanTask {

	public MailboxKey defaultKey = new MailboxKey(1);
	
	private List<EntityPlayer> pendingMail;
	private List<EntityPlayer> removedMail;
	public MailboxSystem(Context context) {
		super(context);
		this.pendingMail = new ArrayList<>();
	}

	@Override
	public boolean shouldTick() {
		
		// Only run every 20 ticks
		if (context.world.getTotalWorldTime() % 20 != 0) {
			return false;
		}
		
		// For players nearby the mailbox
		removedMail = context.world.getEntitiesWithinAABB(EntityPlayer.class, box().expand(10.0, 10.0, 10.0));
		
		// Keep only close players not already pending, so adding them below leaves no duplicates in the list.
		removedMail.removeAll(pendingMail);

		// Remove all players NOT near a mailbox
		List<EntityPlayer> myBoundsEntities = context.world.getEntitiesWithinAABB(EntityPlayer.class, box().expand(20.0, 20.0, 20.0));
		// Drop any player beyond the 20-block box.
		pendingMail.retainAll(myBoundsEntities);
		
		pendingMail.addAll(removedMail);
		for (EntityPlayer player : removedMail) {
                        if(MailUtil.INSTANCE.isValid(player)) {
                            player.addChatMessage(new ChatComponentText("You've got mail"));
                        }
		}
		
		// Always false; this method is used only for its side effects.
		return false;
	}

	@Override
	public TaskData createContext(TaskData context) {
		context.addTask("PostInv", defaultKey.getValue());
		return context;
	}

	@Override
	public void onTaskAdded(TaskData context) {
		// Store the name the context assigned, which createContext registers next time.
		defaultKey.setValue(context.getTaskName("PostInv"));
	}

	@Override
	public void handleEvent(EntityPlayer entity) {
		entity.openGui(FgmMod.instance, MailmanType.PlayerMailman.ordinal(), entity.worldObj, 1, 1, 0);
		
	}

}
