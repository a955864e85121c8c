/*
 * A thin slab block backed by a BookEntity: a server-side right-click sends the player a packet to
 * open the book screen, first switching the owner to edit mode if the player holds a writable book
 * and passes the edit check.
 */
package gui;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BookBlock extends BaseBlock {


    public BookBlock() {
        super(DefaultEntries.material);
        // The block covers its full footprint but is only a fifth of a block tall.
        setBlockBounds(0,0,0, 1, 0.2f, 1);
    }

    @Override
    public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        //Show book contents
        if (world.isRemote) return true;
        // Returning false when no BookEntity is present leaves the click unhandled.
        TileEntity blockEntity = world.getTileEntity(x, y, z);
        if (!(blockEntity instanceof BookEntity)) return false;
        BookEntity entity = (BookEntity) blockEntity;
        ItemStack stack = player.inventory.getCurrentItem();
        // Holding a writable book with edit permission opens the book for editing
        if (stack != null && stack.getItem() == Items.writable_book && GuiHelper.canUse(player, GuiHelper.EDIT_BOOK)) {
            // The mode switch happens before the packet below is built from the same owner.
            entity.owner.openScreen(BookMode.EDIT);
        }
        // The cast relies on client-side calls having returned early.
        Messages.send((EntityPlayerMP) player, ScreenType.OPEN_BOOK, x, y, z, entity.owner.createPacket(new PacketData()));
        return true;
    }

    @Override
    public String getUnlocalizedName() {
        return "item.book";
    }


    @Override
    public TileEntity createNewTileEntity(World world, int meta) {
        // Each placed block gets its own BookEntity, which the activation handler needs.
        return new BookEntity();
    }
}
