package gui;

/** The tile of an auction chest (gui/AuctionChest): a chest's 27 slots. */
public class AuctionChestTileEntity extends InventoryTileEntity {

    @Override
    public int getSizeInventory() {
        return 27;
    }

    @Override
    public String getName() {
        return "container.auctionChest";
    }
}
