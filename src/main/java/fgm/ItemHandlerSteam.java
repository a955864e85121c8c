/*
 * Handler tied to one ItemProxyHolder: it enables the holder's proxies when built and allows use
 * only if the holder is empty or full and either has ammo or can fire.
 */
package fgm;

public class ItemHandlerSteam extends ItemHandlerBase
{
	//start fields
	private ItemProxyHolder itemHolder;
	//end fields
	//start methods
	public ItemHandlerSteam(ItemProxyHolder itemHolder)
	{
		this.itemHolder = itemHolder;
		itemHolder.getProxies().setEnabled(true);
	}
	
	@Override
	public boolean canUse() 
	{
		if((this.itemHolder.isEmpty())||(this.itemHolder.isFull()))
		{
			if(this.itemHolder.state.hasAmmo) return true;
			else if(this.itemHolder.canFire) return true;
		}
		return false;
	}
	
	@Override
	public void onTake()
	{
		// nextFloat is uniform in [0, 1), so the sound plays on about 80% of takes.
		if(this.itemHolder.random().nextFloat()<0.8f) this.itemHolder.getEmitter().playSound();
	}
	//end methods
}
