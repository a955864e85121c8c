// Stand-in for Minecraft's Item (net.minecraft.item): an item kind with its registry id and the
// properties mods set on it; its use hooks do nothing by default.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class Item {
    /** The registry of items by id, as Forge's game registry fills it. */
    public static final Map<Integer, Item> itemRegistry = new HashMap<>();
    private static final Map<Block, Item> blockItems = new HashMap<>();
    /** The random source items share (sound pitches and the like). */
    protected static Random itemRand = new Random();
    protected int maxStackSize = 64;
    private int maxDamage;
    protected boolean hasSubtypes;
    private CreativeTabs tabToDisplayOn;
    private String unlocalizedName;
    protected String iconString;
    /** The icon registerIcons took for this item. */
    protected IIcon itemIcon;
    private boolean full3D;
    /** Forge: whether an anvil or a crafting grid may repair the item. */
    protected boolean canRepair = true;

    public static int getIdFromItem(Item item) {
        if (item == null) return 0;
        for (Map.Entry<Integer, Item> e : itemRegistry.entrySet()) if (e.getValue() == item) return e.getKey();
        return 0;
    }

    /** Registers the vanilla items: loading Items puts each of them in the registry. */
    public static void registerItems() {
        try {
            Class.forName("net.minecraft.init.Items", true, Item.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Item getItemById(int id) {
        return itemRegistry.get(id);
    }

    public static Item getItemFromBlock(Block block) {
        return blockItems.get(block);
    }

    /** Registers an item under an id (done by the stand-in of Forge's registry). */
    public static void register(int id, Item item) {
        itemRegistry.put(id, item);
        if (item instanceof ItemBlock) blockItems.put(((ItemBlock) item).field_150939_a, item);
    }

    public Item setMaxStackSize(int size) {
        maxStackSize = size;
        return this;
    }

    public int getItemStackLimit() {
        return maxStackSize;
    }

    public int getItemStackLimit(ItemStack stack) {
        return getItemStackLimit();
    }

    public Item setHasSubtypes(boolean value) {
        hasSubtypes = value;
        return this;
    }

    public boolean getHasSubtypes() {
        return hasSubtypes;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    public Item setMaxDamage(int value) {
        maxDamage = value;
        return this;
    }

    public int getMetadata(int damage) {
        return 0;
    }

    /** How well the item takes enchantments at the table; 0: it takes none. */
    public int getItemEnchantability() {
        return 0;
    }

    /** Forge: the item cannot be repaired. */
    public Item setNoRepair() {
        canRepair = false;
        return this;
    }

    public Item setFull3D() {
        full3D = true;
        return this;
    }

    public boolean isFull3D() {
        return full3D;
    }

    public Item setUnlocalizedName(String name) {
        unlocalizedName = name;
        return this;
    }

    public String getUnlocalizedName() {
        return "item." + unlocalizedName;
    }

    public String getUnlocalizedName(ItemStack stack) {
        return getUnlocalizedName();
    }

    public String getItemStackDisplayName(ItemStack stack) {
        return net.minecraft.util.StatCollector.translateToLocal(getUnlocalizedName(stack) + ".name").trim();
    }

    public Item setTextureName(String name) {
        iconString = name;
        return this;
    }

    public Item setCreativeTab(CreativeTabs tab) {
        tabToDisplayOn = tab;
        return this;
    }

    public CreativeTabs getCreativeTab() {
        return tabToDisplayOn;
    }

    /** The icon of the item at a damage value: no icons are registered in this stand-in. */
    public IIcon getIconFromDamage(int damage) {
        return itemIcon;
    }

    /** The name of the item's texture (setTextureName). */
    protected String getIconString() {
        return iconString;
    }

    /** Takes this item's icon, under its texture name, from the register. */
    public void registerIcons(IIconRegister register) {
        itemIcon = register.registerIcon(iconString);
    }

    public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer player) {
        return stack;
    }

    public boolean onItemUse(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public EnumAction getItemUseAction(ItemStack stack) {
        return EnumAction.none;
    }

    /** How many ticks the item may be used (held right-click) at most; 0 for an item not used so. */
    public int getMaxItemUseDuration(ItemStack stack) {
        return 0;
    }

    /** Called when the player lets go of the item with that many ticks of use left. */
    public void onPlayerStoppedUsing(ItemStack stack, World world, EntityPlayer player, int ticksLeft) {
    }

    @SuppressWarnings("rawtypes")
    public void addInformation(ItemStack stack, EntityPlayer player, List lines, boolean advanced) {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void getSubItems(Item item, CreativeTabs tab, List list) {
        list.add(new ItemStack(item, 1, 0));
    }

    public EnumRarity getRarity(ItemStack stack) {
        return stack.isItemEnchanted() ? EnumRarity.rare : EnumRarity.common;
    }

    public boolean hasEffect(ItemStack stack) {
        return stack.isItemEnchanted();
    }

    public boolean isItemTool(ItemStack stack) {
        return getItemStackLimit(stack) == 1 && maxDamage > 0;
    }

    /** Forge: whether a stack of this item may pay a beacon. */
    public boolean isBeaconPayment(ItemStack stack) {
        return this == Items.emerald || this == Items.diamond || this == Items.gold_ingot || this == Items.iron_ingot;
    }

    /** Forge: called each tick for a worn armor piece. */
    public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {
    }

    /** Forge: the model a worn armor piece is drawn with; null keeps the default armor model. */
    public ModelBiped getArmorModel(EntityLivingBase entity, ItemStack stack, int armorSlot) {
        return null;
    }

    /** The block the player looks at within 5 blocks (water and lava too when asked), or null. */
    protected MovingObjectPosition getMovingObjectPositionFromPlayer(World world, EntityPlayer player, boolean useLiquids) {
        Vec3 eyes = Vec3.createVectorHelper(player.posX, player.posY + player.getEyeHeight(), player.posZ);
        Vec3 look = player.getLookVec();
        return world.rayTraceBlocks(eyes, eyes.addVector(look.xCoord * 5.0D, look.yCoord * 5.0D, look.zCoord * 5.0D), useLiquids);
    }

    /** Whether the item is turned round when held (rods and sticks); not by default. */
    public boolean shouldRotateAroundWhenRendering() {
        return false;
    }

    /** Whether the stack is drawn in several passes (getColorFromItemStack per pass); one by default. */
    public boolean requiresMultipleRenderPasses() {
        return false;
    }

    /** Called when the holder swings the item; true cancels the swing's hit. Nothing by default. */
    public boolean onEntitySwing(net.minecraft.entity.EntityLivingBase entity, ItemStack stack) {
        return false;
    }

    /** Called each tick for a stack in an inventory slot (held: in the selected slot); nothing by default. */
    public void onUpdate(ItemStack stack, World world, net.minecraft.entity.Entity entity, int slot, boolean held) {
    }

    /** How fast the item breaks the block (1: by hand). */
    public float func_150893_a(ItemStack stack, Block block) {
        return 1.0F;
    }

    /** The colour the stack is drawn in; white (no tint) by default. */
    public int getColorFromItemStack(ItemStack stack, int pass) {
        return 16777215;
    }

    /** Whether the item is the right tool to get the block's drops; none is by default. */
    public boolean func_150897_b(Block block) {
        return false;
    }

    /** The materials tools are made of: harvest level, uses, efficiency and damage. */
    /** Forge: whether the item's entity in the world is one of its own (createEntity's); none by default. */
    public boolean hasCustomEntity(ItemStack stack) {
        return false;
    }

    /** Forge: the entity that stands in the world for the item entity given; none by default. */
    public net.minecraft.entity.Entity createEntity(World world, net.minecraft.entity.Entity location, ItemStack stack) {
        return null;
    }

    public enum ToolMaterial {
        WOOD(0, 59, 2.0F, 0.0F), STONE(1, 131, 4.0F, 1.0F), IRON(2, 250, 6.0F, 2.0F), EMERALD(3, 1561, 8.0F, 3.0F),
        GOLD(0, 32, 12.0F, 0.0F);

        private final int harvestLevel, maxUses;
        private final float efficiencyOnProperMaterial, damageVsEntity;

        ToolMaterial(int harvestLevel, int maxUses, float efficiency, float damage) {
            this.harvestLevel = harvestLevel;
            this.maxUses = maxUses;
            this.efficiencyOnProperMaterial = efficiency;
            this.damageVsEntity = damage;
        }

        public int getHarvestLevel() {
            return harvestLevel;
        }

        public int getMaxUses() {
            return maxUses;
        }

        public float getEfficiencyOnProperMaterial() {
            return efficiencyOnProperMaterial;
        }

        /** The damage the tool deals (gui/DamageItem reads it). */
        public float getDamageVsEntity() {
            return damageVsEntity;
        }
    }
}
