// Stand-in for Minecraft's ItemStack (net.minecraft.item): an item, a count, a damage value and an
// optional tag; copied, compared and written to and read from NBT as the game does.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {
    public int stackSize;
    public int animationsToGo;
    private Item field_151002_e;
    public NBTTagCompound stackTagCompound;
    private int itemDamage;

    public ItemStack(Block block) {
        this(block, 1);
    }

    public ItemStack(Block block, int size) {
        this(block, size, 0);
    }

    public ItemStack(Block block, int size, int damage) {
        this(Item.getItemFromBlock(block), size, damage);
    }

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int size) {
        this(item, size, 0);
    }

    public ItemStack(Item item, int size, int damage) {
        field_151002_e = item;
        stackSize = size;
        itemDamage = Math.max(damage, 0);
    }

    private ItemStack() {
    }

    public static ItemStack loadItemStackFromNBT(NBTTagCompound tag) {
        ItemStack stack = new ItemStack();
        stack.readFromNBT(tag);
        return stack.getItem() != null ? stack : null;
    }

    public ItemStack splitStack(int count) {
        ItemStack part = new ItemStack(field_151002_e, count, itemDamage);
        if (stackTagCompound != null) part.stackTagCompound = (NBTTagCompound) stackTagCompound.copy();
        stackSize -= count;
        return part;
    }

    /** Turns the stack into one of the given item. */
    public void func_150996_a(Item item) {
        field_151002_e = item;
    }

    /** The item's tick in an inventory slot (Item.onUpdate). */
    public void updateAnimation(net.minecraft.world.World world, net.minecraft.entity.Entity entity, int slot, boolean held) {
        if (getItem() != null) getItem().onUpdate(this, world, entity, slot, held);
    }

    /** How fast the stack breaks the block (its item's dig speed). */
    public float func_150997_a(net.minecraft.block.Block block) {
        return getItem().func_150893_a(this, block);
    }

    /** Whether the stack is a right tool to get the block's drops. */
    public boolean func_150998_b(net.minecraft.block.Block block) {
        return getItem().func_150897_b(block);
    }

    /** Which atlas the stack's icon is on: 0 the blocks', 1 the items'. */
    public int getItemSpriteNumber() {
        return getItem() instanceof net.minecraft.item.ItemBlock ? 0 : 1;
    }

    public Item getItem() {
        return field_151002_e;
    }

    /** Uses the stack's item on a block face, as a right click does; true if it did something. */
    public boolean tryPlaceItemIntoWorld(net.minecraft.entity.player.EntityPlayer player, net.minecraft.world.World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        return field_151002_e != null && field_151002_e.onItemUse(this, player, world, x, y, z, side, hitX, hitY, hitZ);
    }

    public NBTTagCompound writeToNBT(NBTTagCompound tag) {
        tag.setShort("id", (short) Item.getIdFromItem(field_151002_e));
        tag.setByte("Count", (byte) stackSize);
        tag.setShort("Damage", (short) itemDamage);
        if (stackTagCompound != null) tag.setTag("tag", stackTagCompound);
        return tag;
    }

    public void readFromNBT(NBTTagCompound tag) {
        field_151002_e = Item.getItemById(tag.getShort("id"));
        stackSize = tag.getByte("Count");
        itemDamage = Math.max(tag.getShort("Damage"), 0);
        stackTagCompound = tag.hasKey("tag", 10) ? tag.getCompoundTag("tag") : null;
    }

    public int getMaxStackSize() {
        return field_151002_e.getItemStackLimit(this);
    }

    public boolean isStackable() {
        return getMaxStackSize() > 1 && (!isItemStackDamageable() || !isItemDamaged());
    }

    public boolean isItemStackDamageable() {
        return field_151002_e.getMaxDamage() > 0;
    }

    public boolean getHasSubtypes() {
        return field_151002_e.getHasSubtypes();
    }

    public boolean isItemDamaged() {
        return isItemStackDamageable() && itemDamage > 0;
    }

    public int getItemDamage() {
        return itemDamage;
    }

    public int getMaxDamage() {
        return field_151002_e.getMaxDamage();
    }

    public void setItemDamage(int damage) {
        itemDamage = Math.max(0, damage);
    }

    /** Adds the enchantment at the level to the stack's "ench" list (ids and levels as shorts). */
    public void addEnchantment(net.minecraft.enchantment.Enchantment enchantment, int level) {
        if (stackTagCompound == null) stackTagCompound = new NBTTagCompound();
        if (!stackTagCompound.hasKey("ench", 9)) stackTagCompound.setTag("ench", new net.minecraft.nbt.NBTTagList());
        NBTTagCompound entry = new NBTTagCompound();
        entry.setShort("id", (short) enchantment.effectId);
        entry.setShort("lvl", (short) level);
        stackTagCompound.getTagList("ench", 10).appendTag(entry);
    }

    /** Adds wear; the stack is used up when the damage passes its maximum. */
    public void damageItem(int amount, net.minecraft.entity.EntityLivingBase owner) {
        if (!isItemStackDamageable()) return;
        itemDamage += amount;
        if (itemDamage > getMaxDamage()) {
            stackSize--;
            if (stackSize < 0) stackSize = 0;
            itemDamage = 0;
        }
    }

    /** Damages the stack by amount; true when it is worn out. */
    public boolean attemptDamageItem(int amount, java.util.Random random) {
        if (!isItemStackDamageable()) return false;
        itemDamage += amount;
        return itemDamage > getMaxDamage();
    }

    public EnumAction getItemUseAction() {
        return field_151002_e.getItemUseAction(this);
    }

    public boolean isItemEnchantable() {
        return getMaxStackSize() == 1 && field_151002_e.getMaxDamage() > 0 && !isItemEnchanted();
    }

    public ItemStack copy() {
        ItemStack copy = new ItemStack(field_151002_e, stackSize, itemDamage);
        if (stackTagCompound != null) copy.stackTagCompound = (NBTTagCompound) stackTagCompound.copy();
        return copy;
    }

    public static boolean areItemStackTagsEqual(ItemStack a, ItemStack b) {
        if (a == null || b == null) return a == b;
        if (a.stackTagCompound == null) return b.stackTagCompound == null;
        return a.stackTagCompound.equals(b.stackTagCompound);
    }

    public static boolean areItemStacksEqual(ItemStack a, ItemStack b) {
        if (a == null || b == null) return a == b;
        return a.stackSize == b.stackSize && a.isItemEqual(b) && areItemStackTagsEqual(a, b);
    }

    public boolean isItemEqual(ItemStack other) {
        return other != null && field_151002_e == other.field_151002_e && itemDamage == other.itemDamage;
    }

    public static ItemStack copyItemStack(ItemStack stack) {
        return stack == null ? null : stack.copy();
    }

    public String getUnlocalizedName() {
        return field_151002_e.getUnlocalizedName(this);
    }

    public boolean hasTagCompound() {
        return stackTagCompound != null;
    }

    public NBTTagCompound getTagCompound() {
        return stackTagCompound;
    }

    public void setTagCompound(NBTTagCompound tag) {
        stackTagCompound = tag;
    }

    /** The name set in the display tag, else the item's own name. */
    public String getDisplayName() {
        if (hasDisplayName()) return stackTagCompound.getCompoundTag("display").getString("Name");
        return field_151002_e.getItemStackDisplayName(this);
    }

    public boolean hasDisplayName() {
        return stackTagCompound != null && stackTagCompound.hasKey("display", 10)
                && stackTagCompound.getCompoundTag("display").hasKey("Name", 8);
    }

    /** Sets the name in the display tag. */
    public ItemStack setStackDisplayName(String name) {
        if (stackTagCompound == null) stackTagCompound = new NBTTagCompound();
        if (!stackTagCompound.hasKey("display", 10)) stackTagCompound.setTag("display", new NBTTagCompound());
        stackTagCompound.getCompoundTag("display").setString("Name", name);
        return this;
    }

    public boolean isItemEnchanted() {
        return stackTagCompound != null && stackTagCompound.hasKey("ench", 9);
    }

    /** Whether the stack is drawn with the enchantment glint. */
    public boolean hasEffect() {
        return getItem().hasEffect(this);
    }

    @Override
    public String toString() {
        return stackSize + "x" + (field_151002_e == null ? "null" : field_151002_e.getUnlocalizedName()) + "@" + itemDamage;
    }
}
