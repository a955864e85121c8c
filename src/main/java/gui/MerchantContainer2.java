package gui;

public class MerchantContainer2 extends ContainerBase {
	
	public NamedInventory currencyInventory;
	public Callback player;
	
	public MerchantContainer2(AppContext ctx, GamePlayer playerEntity) {		
		super(playerEntity);
		this.player = (Callback)ctx.player;
		this.currencyInventory = new NamedInventory("currency", 1, this);
		this.addSlotToContainer(new CurrencySlot(this.player, this.currencyInventory, 0, 26, 9));
		
		for (int i = 0; i < 9; ++i)
        {
            this.addSlotToContainer(new InventorySlot(playerEntity.inventory, i, 8 + i * 18, 142));
        }
	
		
	}
	
	@Override
	public GameItemStack transferStackInSlot(GamePlayer player, int slotIndex) {
		return null;
	}
	
	@Override
	public void onContainerClosed(GamePlayer player) {
		super.onContainerClosed(player);
		// The currency slot's stack is dropped at the player only when the world is not remote, so
		// the item is not lost when the container closes.
		if(!player.worldObj.isRemote){
			GameItemStack stack = this.currencyInventory.getStackInSlot(0);
			if (stack != null && !player.worldObj.isRemote) {
				player.dropPlayerItemWithRandomChoice(stack, 0.0F);
			}
		}
		
	}
}
