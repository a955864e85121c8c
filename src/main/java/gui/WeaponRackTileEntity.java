/*
 * Three-slot rack that refuses non-weapon items, renders with a box two blocks tall, and sends its
 * saved state to clients in its description packet.
 */
package gui;

import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.network.Packet;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;

public class WeaponRackTileEntity extends AbstractTileEntity {

	@Override
	public boolean canPlaceAt(int slot, ItemStack stack) {
		// Non-weapon items are refused; weapon stacks and null go to the parent's check.
		return stack == null || stack.getItem() instanceof WeaponItem ? super.canPlaceAt(slot, stack) : false;
	}

	@Override
	public int getSizeInventory() {
		// Must match the loop bound in countWeapons, which also assumes three slots.
		return 3;
	}

	@Override
	public AxisAlignedBB getRenderBoundingBox() {
		return AxisAlignedBB.getBoundingBox(xCoord, yCoord, zCoord, xCoord + 1, yCoord + 2, zCoord + 1);
	}

	@Override
	public String getName() {
		return "tile.npcWeaponRack.name";
	}

	@Override
	public Packet getDescriptionPacket() {
		NBTTagCompound tag = new NBTTagCompound();
		writeToNbt(tag);
		// The tag comes from writeToNbt, so clients receive the same data that is saved.
		return new S35PacketUpdateTileEntity(xCoord, yCoord, zCoord, 0, tag);
	}

	@Override
	public int countWeapons() {
		// Five for every occupied slot
		int count = 0;

		for (int slot = 0; slot < 3; ++slot) {
			if (getStackInSlot(slot) != null) {
				// For example, two filled slots give 10 and a full rack gives 15.
				count += 5;
			}
		}

		return count;
	}
}
