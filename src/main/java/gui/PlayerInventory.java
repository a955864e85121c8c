/*
 * Holds one player's 36 main slots, 4 armor slots, selected hotbar index and a cursor stack, and
 * implements IInventory over them with slots 0–35 for main and 36–39 for armor. Main slots go
 * through getSlotStack and setSlotStack, which use the mainInventory array while a remote client
 * world is available and the static SlotStorage.mainInventoryList otherwise; armor always stays in
 * armorInventory. Adding items runs addItemStackToInventory, which calls storeItemStack repeatedly
 * until nothing is left or a pass stores nothing. NBT saving uses slot bytes 0–35 for main and
 * 100–103 for armor.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.inventory.IInventory;
import net.minecraft.crash.CrashReport;
import net.minecraft.crash.CrashReportCategory;
import net.minecraft.util.ReportedException;

public class PlayerInventory implements IInventory {
	/** List of item stacks. */
	public ItemStack[] mainInventory = new ItemStack[36];
	/** List of armor stacks. */
	public ItemStack[] armorInventory = new ItemStack[4];
	/** The index of the currently held item (0-8). */
	public int currentItem = 0;
	/**
	 * Snapshot of the held stack, taken by changeCurrentItem before it moves the selection and
	 * then read by setItemInHand.
	 */
	@SideOnly(Side.CLIENT)
	private ItemStack currentItemStack;
	/** The player that owns this inventory. */
	public EntityPlayer owner;
	/**
	 * Stack held on the mouse cursor; countAndRemove includes it when it matches.
	 */
	private ItemStack cursorStack;
	/** Set when the inventory is marked as changed. */
	public boolean dirty = false;
	private static final String CLASS_ID = "CL_00001709";

	/**
	 * True only with a client player whose world is remote; any throwable raised while reaching
	 * the client counts as not ready, so the SlotStorage path is used.
	 */
	private boolean isClientReady() {
		try {
			Minecraft mc = Minecraft.getMinecraft();
			return mc != null && mc.thePlayer != null && mc.thePlayer.worldObj != null && mc.thePlayer.worldObj.isRemote;
		} catch (Throwable e) {
			return false;
		}
	}

	/**
	 * Every main-slot read goes through here so both storage paths stay interchangeable; i must be
	 * 0–35.
	 */
	private ItemStack getSlotStack(int i) {
		if (this.isClientReady())
			return mainInventory[i];
		else
			return SlotStorage.mainInventoryList.get(i);
	}

	/**
	 * On the SlotStorage path a null stack removes the entry for slot i instead of storing null.
	 */
	private void setSlotStack(int i, ItemStack stack) {
		if (this.isClientReady())
			mainInventory[i] = stack;
		else
			if (stack == null)
				SlotStorage.mainInventoryList.remove(Integer.valueOf(i));
			else
				SlotStorage.mainInventoryList.put(i, stack);
	}

	private int getInventorySize() {
		return 36;
	}

	public PlayerInventory(EntityPlayer owner) {
		this.owner = owner;
	}

	/** Returns the item stack currently held by the player. */
	public ItemStack getCurrentItem() {
		// Indices outside the hotbar range 0–8 give null rather than a main-inventory stack.
		return this.currentItem < 9 && this.currentItem >= 0 ? (this.isClientReady() ? this.mainInventory[this.currentItem] : SlotStorage.getStack(this.currentItem)) : null;
	}

	/** Get the size of the player hotbar inventory */
	public static int getHotbarSize() {
		return 9;
	}

	/**
	 * First main slot holding the item, whatever its damage or size; -1 if none.
	 */
	private int findStackableSlot(Item item) {
		for (int i = 0; i < this.getInventorySize(); ++i) {
			ItemStack stack = this.getSlotStack(i);
			if (stack != null && stack.getItem() == item)
				return i;
		}
		return -1;
	}

	@SideOnly(Side.CLIENT)
	private int findSlotWithMeta(Item item, int meta) {
		for (int i = 0; i < this.getInventorySize(); ++i) {
			ItemStack stack = this.getSlotStack(i);
			if (stack != null && stack.getItem() == item && stack.getItemDamage() == meta)
				return i;
		}
		return -1;
	}

	/**
	 * First slot whose stack can still take more of this stack: same item, stackable, below both
	 * its own maximum and the limit of 64, equal damage when damaged, and equal tags.
	 */
	private int findMergeableSlot(ItemStack stack) {
		for (int i = 0; i < this.getInventorySize(); ++i) {
			ItemStack slotStack = this.getSlotStack(i);
			if (slotStack != null && slotStack.getItem() == stack.getItem() && slotStack.isStackable() && slotStack.stackSize < slotStack.getMaxStackSize() && slotStack.stackSize < this.getInventoryStackLimit() && (!slotStack.isItemDamaged() || slotStack.getItemDamage() == stack.getItemDamage()) && slotStack.isItemEqual(stack) && ItemStack.areItemStackTagsEqual(slotStack, stack))
				return i;
		}
		return -1;
	}

	/** Returns the index of the first empty main slot, or -1 if there is none. */
	public int getFirstEmptySlot() {
		for (int i = 0; i < this.getInventorySize(); ++i)
			if (this.getSlotStack(i) == null)
				return i;
		return -1;
	}

	@SideOnly(Side.CLIENT)
	public void changeCurrentItem(Item item, int meta, boolean matchMeta, boolean storeIfMissing) {
		// Snapshot first, because setItemInHand compares against the stack held before the
		// selection changes.
		int i1 = 1;
		this.currentItemStack = this.getCurrentItem();
		int i2;
		if (matchMeta)
			i2 = this.findSlotWithMeta(item, meta);
		else
			i2 = this.findStackableSlot(item);
		// Only a match inside the hotbar (0–8) is selected; a match in slots 9–35 falls through to
		// the storeIfMissing branch.
		if (i2 >= 0 && i2 < 9)
			this.currentItem = i2;
		else
			if (storeIfMissing && item != null) {
				int i3 = this.getFirstEmptySlot();
				// When the first empty slot lies outside the hotbar, the selection stays put and
				// setItemInHand writes into the current slot.
				if (i3 >= 0 && i3 < 9)
					this.currentItem = i3;
				this.setItemInHand(item, meta);
			}
	}

	/**
	 * A null item matches every item and a meta of -1 or less matches every damage value; matching
	 * stacks are summed and cleared from main, armor and cursor. Example: two main stacks of 10
	 * and 5 with meta -1 return 15.
	 */
	public int countAndRemove(Item item, int meta) {
		int count = 0;
		for (int i2 = 0; i2 < this.getInventorySize(); ++i2) {
			ItemStack stack = this.getSlotStack(i2);
			if (stack != null && (item == null || stack.getItem() == item) && (meta <= -1 || stack.getItemDamage() == meta)) {
				count += stack.stackSize;
				this.setSlotStack(i2, null);
			}
		}
		for (int i2 = 0; i2 < this.armorInventory.length; ++i2) {
			ItemStack stack = this.armorInventory[i2];
			if (stack != null && (item == null || stack.getItem() == item) && (meta <= -1 || stack.getItemDamage() == meta)) {
				count += stack.stackSize;
				this.armorInventory[i2] = null;
			}
		}
		if (this.cursorStack != null) {
			// The cursor is checked last and only cleared when it passes both filters.
			if (item != null && this.cursorStack.getItem() != item)
				return count;
			if (meta > -1 && this.cursorStack.getItemDamage() != meta)
				return count;
			count += this.cursorStack.stackSize;
			this.setCursorStack(null);
		}
		return count;
	}

	/** Moves the selected hotbar slot by one in the scroll direction, wrapping around. */
	@SideOnly(Side.CLIENT)
	public void scrollHotbar(int i) {
		// Any scroll amount is reduced to one step; positive values move the selection down.
		// Example: currentItem 0 with i=3 becomes -1, then wraps to 8.
		if (i > 0)
			i = 1;
		if (i < 0)
			i = -1;
		this.currentItem -= i;
		while (this.currentItem < 0)
			this.currentItem += 9;
		while (this.currentItem >= 9)
			this.currentItem -= 9;
	}

	/**
	 * Puts a stack of the given item and metadata into the selected hotbar slot, swapping it with a matching slot if
	 * one exists.
	 */
	@SideOnly(Side.CLIENT)
	public void setItemInHand(Item item, int meta) {
		if (item != null) {
			// The previously held stack is left in place when it is enchantable and the first slot
			// matching its item and damage is the selected one.
			if (this.currentItemStack != null && this.currentItemStack.isItemEnchantable() && this.findSlotWithMeta(this.currentItemStack.getItem(), this.currentItemStack.getItemDamage()) == this.currentItem)
				return;
			int i1 = this.findSlotWithMeta(item, meta);
			if (i1 >= 0) {
				ItemStack slotStack = this.getSlotStack(i1);
				int i2 = slotStack != null ? slotStack.stackSize : 0;
				// Swap: the found slot receives what the selected slot held, and the selected slot
				// gets a fresh stack with the same size and damage but no tags.
				this.setSlotStack(i1, this.getSlotStack(this.currentItem));
				this.setSlotStack(this.currentItem, new ItemStack(item, i2, meta));
			} else
				this.setSlotStack(this.currentItem, new ItemStack(item, 1, meta));
		}
	}

	/**
	 * Stores as much of the stack as fits into the main inventory and returns the count that did not fit.
	 */
	private int storeItemStack(ItemStack stack) {
		Item item = stack.getItem();
		int size = stack.stackSize;
		// Unstackable items take a whole empty slot; the full copy is placed and nothing is left
		// over.
		if (stack.getMaxStackSize() == 1) {
			int i = this.getFirstEmptySlot();
			if (i < 0)
				return size;
			else {
				if (this.getSlotStack(i) == null)
					this.setSlotStack(i, ItemStack.copyItemStack(stack));
				return 0;
			}
		} else {
			// Merging into a partly filled slot is tried before an empty one.
			int i = this.findMergeableSlot(stack);
			if (i < 0)
				i = this.getFirstEmptySlot();
			if (i < 0)
				return size;
			else {
				if (this.getSlotStack(i) == null) {
					// An empty slot first gets a zero-size stack of the same item and damage, with
					// a copy of the tag, so the size arithmetic below works on it.
					this.setSlotStack(i, new ItemStack(item, 0, stack.getItemDamage()));
					if (stack.hasTagCompound()) {
						ItemStack slotStack = this.getSlotStack(i);
						if (slotStack != null)
							slotStack.setTagCompound((NBTTagCompound) stack.getTagCompound().copy());
					}
				}
				int i1 = size;
				// The amount moved is capped by the slot's remaining room under both its max stack
				// size and the limit of 64. Example: slot holds 60 of max 64 and 10 arrive, so 4
				// move and 6 are returned for the next pass.
				if (size > this.getSlotStack(i).getMaxStackSize() - this.getSlotStack(i).stackSize)
					i1 = this.getSlotStack(i).getMaxStackSize() - this.getSlotStack(i).stackSize;
				if (i1 > this.getInventoryStackLimit() - this.getSlotStack(i).stackSize)
					i1 = this.getInventoryStackLimit() - this.getSlotStack(i).stackSize;
				if (i1 == 0)
					return size;
				else {
					size -= i1;
					ItemStack slotStack = this.getSlotStack(i);
					slotStack.stackSize += i1;
					slotStack.animationsToGo = 5;
					this.setSlotStack(i, slotStack);
					return size;
				}
			}
		}
	}

	/**
	 * Updates the stacks in the main inventory and ticks the worn armor.
	 */
	public void decrementAnimations() {
		// Each non-empty main stack is ticked with its slot index and whether it is the selected
		// slot, then written back through setSlotStack.
		for (int i = 0; i < this.getInventorySize(); ++i) {
			ItemStack stack = this.getSlotStack(i);
			if (stack != null) {
				stack.updateAnimation(this.owner.worldObj, this.owner, i, this.currentItem == i);
				this.setSlotStack(i, stack);
			}
		}
		for (int i = 0; i < this.armorInventory.length; ++i)
			if (this.armorInventory[i] != null)
				this.armorInventory[i].getItem().onArmorTick(this.owner.worldObj, this.owner, this.armorInventory[i]);
	}

	public boolean addItemStackToInventory(ItemStack stack) {
		// Null, empty or itemless stacks are rejected with false before any slot is touched.
		if (stack != null && stack.stackSize != 0 && stack.getItem() != null) {
			try {
				// Damaged stacks are never merged; the whole stack goes into the first empty slot.
				if (stack.isItemDamaged()) {
					int i = this.getFirstEmptySlot();
					if (i >= 0) {
						this.setSlotStack(i, ItemStack.copyItemStack(stack));
						ItemStack slotStack = this.getSlotStack(i);
						if (slotStack != null)
							slotStack.animationsToGo = 5;
						stack.stackSize = 0;
						return true;
					}
					// In creative mode, a stack that does not fit is consumed anyway and reported
					// as added.
					if (this.owner.capabilities.isCreativeMode) {
						stack.stackSize = 0;
						return true;
					}
					return false;
				}
				int previousSize;
				// Each pass fills one slot, so a stack larger than one slot's room needs several
				// passes; the loop stops once the stack is empty or a pass stores nothing.
				do {
					previousSize = stack.stackSize;
					stack.stackSize = this.storeItemStack(stack);
				} while (stack.stackSize > 0 && stack.stackSize < previousSize);
				// A pass that stored nothing counts as success in creative mode, and the stack is
				// emptied.
				if (stack.stackSize == previousSize && this.owner.capabilities.isCreativeMode) {
					stack.stackSize = 0;
					return true;
				}
				return stack.stackSize < previousSize;
			} catch (Throwable e) {
				// Any failure is rethrown as a crash report carrying the item id, damage and name.
				CrashReport report = CrashReport.makeCrashReport(e, "Adding item to inventory");
				CrashReportCategory category = report.makeCategory("Item being added");
				category.addCrashSection("Item ID", Integer.valueOf(Item.getIdFromItem(stack.getItem())));
				category.addCrashSection("Item data", Integer.valueOf(stack.getItemDamage()));
				category.addCrashSection("Item name", new ItemNameCallable(this, stack));
				throw new ReportedException(report);
			}
		}
		return false;
	}

	@Override
	public ItemStack decrStackSize(int i, int i1) {
		ItemStack[] stacks = this.isClientReady() ? this.mainInventory : null;
		// Indices 36 and up address armor. Example: slot 37 becomes armor slot 1.
		if (i >= 36) {
			stacks = this.armorInventory;
			i -= 36;
		}
		ItemStack stack = stacks == null ? this.getSlotStack(i) : stacks[i];
		if (stack != null) {
			// Taking at least the whole stack returns the same object and empties the slot;
			// otherwise splitStack takes the part and the rest is written back, or the slot is
			// cleared if nothing remains.
			if (stack.stackSize <= i1) {
				ItemStack removed = stack;
				if (stacks == null)
					this.setSlotStack(i, null);
				else
					stacks[i] = null;
				return removed;
			}
			ItemStack removed = stack.splitStack(i1);
			if (stack.stackSize == 0) {
				if (stacks == null)
					this.setSlotStack(i, null);
				else
					stacks[i] = null;
			} else if (stacks == null)
				this.setSlotStack(i, stack);
			else
				stacks[i] = stack;
			return removed;
		}
		return null;
	}

	@Override
	public ItemStack getStackInSlotOnClosing(int i) {
		ItemStack[] stacks = this.isClientReady() ? this.mainInventory : null;
		if (i >= 36) {
			stacks = this.armorInventory;
			i -= 36;
		}
		ItemStack stack = stacks == null ? this.getSlotStack(i) : stacks[i];
		if (stack != null) {
			ItemStack removed = stack;
			if (stacks == null)
				this.setSlotStack(i, null);
			else
				stacks[i] = null;
			return removed;
		}
		return null;
	}

	@Override
	public void setInventorySlotContents(int i, ItemStack stack) {
		ItemStack[] stacks = this.isClientReady() ? this.mainInventory : null;
		if (i >= 36) {
			i -= 36;
			stacks = this.armorInventory;
		}
		if (stacks == null)
			this.setSlotStack(i, stack);
		else
			stacks[i] = stack;
	}

	public float getDigSpeed(Block block) {
		float f = 1.0F;
		// The selected slot is read without the hotbar bounds check used by getCurrentItem. An
		// empty hand gives 1.0; otherwise the held stack's func_150997_a factor for the block is
		// used.
		ItemStack stack = this.getSlotStack(this.currentItem);
		if (stack != null)
			f *= stack.func_150997_a(block);
		return f;
	}

	/**
	 * Writes the inventory out as a list of compound tags. This is where the slot indices are used (+100 for armor).
	 */
	public NBTTagList writeToNBT(NBTTagList tagList) {
		for (int i = 0; i < this.getInventorySize(); ++i) {
			ItemStack stack = this.getSlotStack(i);
			if (stack != null) {
				NBTTagCompound tag = new NBTTagCompound();
				// Main slots 0–35 fit in a byte; armor is offset by 100 so readFromNBT can tell
				// the two ranges apart.
				tag.setByte("Slot", (byte) i);
				stack.writeToNBT(tag);
				tagList.appendTag(tag);
			}
		}
		for (int i = 0; i < this.armorInventory.length; ++i)
			if (this.armorInventory[i] != null) {
				NBTTagCompound tag = new NBTTagCompound();
				tag.setByte("Slot", (byte) (i + 100));
				this.armorInventory[i].writeToNBT(tag);
				tagList.appendTag(tag);
			}
		return tagList;
	}

	/**
	 * Reads the stacks from the given list of compound tags into this inventory.
	 */
	public void readFromNBT(NBTTagList tagList) {
		// Fresh arrays plus clearing every stored slot ensure no stack from earlier state survives
		// the load.
		this.mainInventory = new ItemStack[36];
		this.armorInventory = new ItemStack[4];
		for (int i = 0; i < this.getInventorySize(); ++i)
			this.setSlotStack(i, null);
		for (int i = 0; i < tagList.tagCount(); ++i) {
			NBTTagCompound tag = tagList.getCompoundTagAt(i);
			// Masking with 255 reads the byte as unsigned, 0–255; entries outside 0–35 and
			// 100–103, or that load as null, are ignored.
			int i1 = tag.getByte("Slot") & 255;
			ItemStack stack = ItemStack.loadItemStackFromNBT(tag);
			if (stack != null) {
				if (i1 >= 0 && i1 < this.mainInventory.length)
					if (this.isClientReady())
						this.mainInventory[i1] = stack;
					else
						SlotStorage.mainInventoryList.put(i1, stack);
				if (i1 >= 100 && i1 < this.armorInventory.length + 100)
					this.armorInventory[i1 - 100] = stack;
			}
		}
	}

	@Override
	public int getSizeInventory() {
		// 36 main slots plus 4 armor slots.
		return 40;
	}

	@Override
	public ItemStack getStackInSlot(int i) {
		ItemStack[] stacks = this.isClientReady() ? this.mainInventory : null;
		// Same mapping as the other slot methods: index 38 becomes armor slot 2.
		if (i >= this.mainInventory.length) {
			stacks = this.armorInventory;
			i -= this.mainInventory.length;
		}
		return stacks == null ? this.getSlotStack(i) : stacks[i];
	}

	@Override
	public String getInventoryName() {
		return "container.inventory";
	}

	@Override
	public boolean hasCustomInventoryName() {
		return false;
	}

	@Override
	public int getInventoryStackLimit() {
		return 64;
	}

	public boolean isUsableByPlayer(Block block) {
		// Blocks whose material needs no tool are always usable; otherwise the held stack's
		// func_150998_b decides, and an empty hand gives false.
		if (block.getMaterial().isToolNotRequired())
			return true;
		else {
			ItemStack stack = this.getStackInSlot(this.currentItem);
			return stack != null ? stack.func_150998_b(block) : false;
		}
	}

	public ItemStack getArmorStack(int i) {
		return this.armorInventory[i];
	}

	/**
	 * Returns the summed armor value of the worn armor pieces.
	 */
	public int getArmorSlotCount() {
		// Sums damageReduceAmount over worn ArmorItemBase pieces; other items in armor slots add
		// nothing.
		int i = 0;
		for (int i1 = 0; i1 < this.armorInventory.length; ++i1)
			if (this.armorInventory[i1] != null && this.armorInventory[i1].getItem() instanceof ArmorItemBase)
				i += ((ArmorItemBase) this.armorInventory[i1].getItem()).damageReduceAmount;
		return i;
	}

	/**
	 * Damages armor in each slot by the specified amount.
	 */
	public void damageArmor(float f) {
		// Damage is split over four pieces and never below 1. Example: 6 gives 1.5, cast to 1; 10
		// gives 2.5, cast to 2.
		float f1 = f / 4.0F;
		if (f1 < 1.0F)
			f1 = 1.0F;
		for (int i = 0; i < this.armorInventory.length; ++i)
			if (this.armorInventory[i] != null && this.armorInventory[i].getItem() instanceof ArmorItemBase) {
				this.armorInventory[i].damageItem((int) f1, this.owner);
				// A piece whose stack size reaches zero is removed.
				if (this.armorInventory[i].stackSize == 0)
					this.armorInventory[i] = null;
			}
	}

	/**
	 * Drop all armor and main inventory items.
	 */
	public void dropAllItems() {
		int i;
		for (i = 0; i < this.getInventorySize(); ++i) {
			ItemStack stack = this.getSlotStack(i);
			if (stack != null) {
				// Each stack is handed to the owner's func_146097_a before its slot is cleared,
				// main slots first, then armor.
				this.owner.func_146097_a(stack, true, false);
				this.setSlotStack(i, null);
			}
		}
		for (i = 0; i < this.armorInventory.length; ++i)
			if (this.armorInventory[i] != null) {
				this.owner.func_146097_a(this.armorInventory[i], true, false);
				this.armorInventory[i] = null;
			}
	}

	@Override
	public void markDirty() {
		// Only sets the flag; nothing here reads or clears it.
		this.dirty = true;
	}

	public void setCursorStack(ItemStack stack) {
		this.cursorStack = stack;
	}

	public ItemStack getCursorStack() {
		return this.cursorStack;
	}

	@Override
	public boolean isUseableByPlayer(EntityPlayer player) {
		// Usable while the owner is alive and within squared distance 64, that is 8 blocks.
		return this.owner.isDead ? false : player.getDistanceSqToEntity(this.owner) <= 64.0D;
	}

	public boolean hasItemStack(ItemStack stack) {
		int i;
		// Compares with isItemEqual, checking armor before main slots; the cursor stack is not
		// searched.
		for (i = 0; i < this.armorInventory.length; ++i)
			if (this.armorInventory[i] != null && this.armorInventory[i].isItemEqual(stack))
				return true;
		for (i = 0; i < this.getInventorySize(); ++i) {
			ItemStack slotStack = this.getSlotStack(i);
			if (slotStack != null && slotStack.isItemEqual(stack))
				return true;
		}
		return false;
	}

	@Override
	public void openInventory() {}

	@Override
	public void closeInventory() {}

	@Override
	public boolean isItemValidForSlot(int i, ItemStack stack) {
		// Every stack is accepted in every slot, including armor slots.
		return true;
	}

	public void copyInventory(PlayerInventory other) {
		// Copies are taken from the other inventory's mainInventory and armorInventory arrays; the
		// selected index is copied too, but not the cursor stack.
		for (int i = 0; i < this.getInventorySize(); ++i)
			if (this.isClientReady())
				this.mainInventory[i] = ItemStack.copyItemStack(other.mainInventory[i]);
			else
				this.setSlotStack(i, ItemStack.copyItemStack(other.mainInventory[i]));
		for (int i = 0; i < this.armorInventory.length; ++i)
			this.armorInventory[i] = ItemStack.copyItemStack(other.armorInventory[i]);
		this.currentItem = other.currentItem;
	}
}
