// Stand-in for Minecraft's EntityPlayer (net.minecraft.entity.player): a player with a name and
// UUID (its GameProfile), an inventory, capabilities, open container and the chat it received.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import com.mojang.authlib.GameProfile;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatBase;
import net.minecraft.util.FoodStats;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase implements ICommandSender {
    public InventoryPlayer inventory = new InventoryPlayer(this);
    public Container inventoryContainer;
    public Container openContainer;
    public PlayerCapabilities capabilities = new PlayerCapabilities();
    protected FoodStats foodStats = new FoodStats();
    protected boolean sleeping;
    private final GameProfile gameProfile;
    /** The chat lines this player was sent, oldest first. */
    public final List<IChatComponent> receivedChat = new ArrayList<>();

    public EntityPlayer(World world, GameProfile profile) {
        super(world);
        entityUniqueID = profile.getId();
        gameProfile = profile;
        inventoryContainer = new Container() {
            // the game's inventory screen: crafting result and grid (0-4), armour (5-8), main (9-35), hotbar (36-44)
            {
                InventoryBasic crafting = new InventoryBasic("container.crafting", false, 5);
                addSlotToContainer(new Slot(crafting, 0, 144, 36));
                for (int i = 0; i < 4; i++) addSlotToContainer(new Slot(crafting, i + 1, 88 + i % 2 * 18, 26 + i / 2 * 18));
                for (int i = 0; i < 4; i++) addSlotToContainer(new Slot(inventory, 39 - i, 8, 8 + i * 18));
                for (int i = 9; i < 36; i++) addSlotToContainer(new Slot(inventory, i, 8 + i % 9 * 18, 84 + (i / 9 - 1) * 18));
                for (int i = 0; i < 9; i++) addSlotToContainer(new Slot(inventory, i, 8 + i * 18, 142));
            }

            @Override
            public boolean canInteractWith(EntityPlayer player) {
                return true;
            }
        };
        openContainer = inventoryContainer;
    }

    public GameProfile getGameProfile() {
        return gameProfile;
    }

    @Override
    public String getCommandSenderName() {
        return gameProfile.getName();
    }

    public String getDisplayName() {
        return getCommandSenderName();
    }

    @Override
    public void addChatMessage(IChatComponent message) {
        receivedChat.add(message);
    }

    /** A chat line for the player (as addChatMessage). */
    public void addChatComponentMessage(IChatComponent message) {
        addChatMessage(message);
    }

    /** Opens a chest's screen over the inventory for the player; nothing opens here. */
    public void displayGUIChest(net.minecraft.inventory.IInventory inventory) {
    }

    @Override
    public ItemStack getHeldItem() {
        return inventory.getCurrentItem();
    }

    public ItemStack getCurrentEquippedItem() {
        return inventory.getCurrentItem();
    }

    @Override
    public ItemStack getEquipmentInSlot(int slot) {
        return slot == 0 ? inventory.getCurrentItem() : inventory.armorInventory[slot - 1];
    }

    @Override
    public void setCurrentItemOrArmor(int slot, ItemStack stack) {
        if (slot == 0) inventory.mainInventory[inventory.currentItem] = stack;
        else inventory.armorInventory[slot - 1] = stack;
    }

    public ItemStack getCurrentArmor(int slot) {
        return inventory.armorInventory[slot];
    }

    /** Hits the entity with the held item: the player's attack damage, dealt by the player. */
    public void attackTargetEntityWithCurrentItem(net.minecraft.entity.Entity target) {
        target.attackEntityFrom(new net.minecraft.util.EntityDamageSource("player", this),
                (float) getEntityAttribute(net.minecraft.entity.SharedMonsterAttributes.attackDamage).getAttributeValue());
    }

    public boolean canPlayerEdit(int x, int y, int z, int side, ItemStack stack) {
        return capabilities.allowEdit;
    }

    private ItemStack itemInUse;
    private int itemInUseCount;

    public void setItemInUse(ItemStack stack, int duration) {
        itemInUse = stack;
        itemInUseCount = duration;
    }

    public int getItemInUseCount() {
        return itemInUse == null ? 0 : itemInUseCount;
    }

    public boolean isUsingItem() {
        return itemInUse != null;
    }

    /** The use key let go: the item in use is told how many of its use ticks were left. */
    public void stopUsingItem() {
        if (itemInUse != null) itemInUse.getItem().onPlayerStoppedUsing(itemInUse, worldObj, this, itemInUseCount);
        itemInUse = null;
    }

    /** Each tick the use of the held item counts down; it ends at 0, or when another item is held. */
    @Override
    public void onUpdate() {
        super.onUpdate();
        if (itemInUse != null && (itemInUse != inventory.getCurrentItem() || --itemInUseCount == 0)) itemInUse = null;
    }

    /**
     * Dies as Forge's player does: the inventory and armor are emptied into drops, handed to Forge's
     * PlayerDropsEvent; unless it is canceled they fall into the world.
     */
    @Override
    public void onDeath(net.minecraft.util.DamageSource source) {
        ArrayList<net.minecraft.entity.item.EntityItem> drops = new ArrayList<>();
        for (ItemStack[] stacks : new ItemStack[][] {inventory.mainInventory, inventory.armorInventory}) {
            for (int i = 0; i < stacks.length; i++) {
                if (stacks[i] != null && worldObj != null) {
                    drops.add(new net.minecraft.entity.item.EntityItem(worldObj, posX, posY + getEyeHeight() - 0.3, posZ, stacks[i]));
                }
                stacks[i] = null;
            }
        }
        if (!net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerDropsEvent(this, source, drops))) {
            for (net.minecraft.entity.item.EntityItem item : drops) worldObj.spawnEntityInWorld(item);
        }
    }

    /** Throws the stack out into the world as a dropped item (around the player when dropAround). */
    public net.minecraft.entity.item.EntityItem func_146097_a(ItemStack stack, boolean dropAround, boolean traceItem) {
        return dropPlayerItemWithRandomChoice(stack, dropAround);
    }

    /** Throws the stack out into the world as a dropped item. */
    public net.minecraft.entity.item.EntityItem dropPlayerItemWithRandomChoice(ItemStack stack, boolean random) {
        if (stack == null || stack.stackSize == 0 || worldObj == null) return null;
        net.minecraft.entity.item.EntityItem item = new net.minecraft.entity.item.EntityItem(worldObj, posX, posY + getEyeHeight() - 0.3, posZ, stack);
        worldObj.spawnEntityInWorld(item);
        return item;
    }

    /** The player's hunger; full unless the mod changes it. */
    public FoodStats getFoodStats() {
        return foodStats;
    }

    /** Adds to a statistic of the player; the base player keeps no statistics. */
    public void addStat(StatBase stat, int amount) {
    }

    public boolean isPlayerSleeping() {
        return sleeping;
    }

    /**
     * Forge's GUI opening: FML asks the mod's registered GUI handler for the screen of the id. No mod
     * of the project registers a GUI handler, so nothing opens.
     */
    public void openGui(Object mod, int id, net.minecraft.world.World world, int x, int y, int z) {
    }

    public void closeScreen() {
        openContainer = inventoryContainer;
    }
}
