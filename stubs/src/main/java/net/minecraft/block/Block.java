// Stand-in for Minecraft's Block (net.minecraft.block): a block kind with its material, bounds and
// the properties mods set on it; its world hooks do nothing by default.
package net.minecraft.block;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.util.ForgeDirection;

public class Block {
    /** The registry of blocks by id, as Forge's game registry fills it. */
    public static final Map<Integer, Block> blockRegistry = new HashMap<>();

    protected final Material blockMaterial;
    protected float blockHardness, blockResistance;
    protected boolean opaque = true, isBlockContainer;
    public double minX, minY, minZ, maxX = 1, maxY = 1, maxZ = 1;
    public float slipperiness = 0.6F;
    private CreativeTabs displayOnCreativeTab;
    private String unlocalizedName;
    protected String textureName;
    protected IIcon blockIcon;

    protected Block(Material material) {
        blockMaterial = material;
        if (material == Material.air) opaque = false;
    }

    /** Registers the vanilla blocks: loading Blocks puts each of them in the registry. */
    public static void registerBlocks() {
        try {
            Class.forName("net.minecraft.init.Blocks", true, Block.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The block an item places (an ItemBlock's); air for any other item. */
    public static Block getBlockFromItem(net.minecraft.item.Item item) {
        return item instanceof net.minecraft.item.ItemBlock ? ((net.minecraft.item.ItemBlock) item).field_150939_a : blockRegistry.get(0);
    }

    public static int getIdFromBlock(Block block) {
        if (block == null) return 0;
        for (Map.Entry<Integer, Block> e : blockRegistry.entrySet()) if (e.getValue() == block) return e.getKey();
        return 0;
    }

    public Material getMaterial() {
        return blockMaterial;
    }

    public Block setHardness(float value) {
        blockHardness = value;
        if (blockResistance < value * 5.0F) blockResistance = value * 5.0F;
        return this;
    }

    /** The sound of stepping on, breaking and placing the block. */
    public static final SoundType soundTypeGrass = new SoundType("grass", 1.0F, 1.0F);
    public SoundType stepSound;

    public Block setStepSound(SoundType sound) {
        stepSound = sound;
        return this;
    }

    public Block setBlockName(String name) {
        unlocalizedName = name;
        return this;
    }

    public Block setBlockTextureName(String name) {
        textureName = name;
        return this;
    }

    /** The texture name set, else a missing-icon name made of the block's id and name. */
    protected String getTextureName() {
        return textureName == null ? "MISSING_ICON_BLOCK_" + getIdFromBlock(this) + "_" + unlocalizedName : textureName;
    }

    public String getUnlocalizedName() {
        return "tile." + unlocalizedName;
    }

    public Block setCreativeTab(CreativeTabs tab) {
        displayOnCreativeTab = tab;
        return this;
    }

    public final void setBlockBounds(float x1, float y1, float z1, float x2, float y2, float z2) {
        minX = x1; minY = y1; minZ = z1; maxX = x2; maxY = y2; maxZ = z2;
    }

    public void setBlockBoundsBasedOnState(IBlockAccess world, int x, int y, int z) {
    }

    public AxisAlignedBB getCollisionBoundingBoxFromPool(World world, int x, int y, int z) {
        return AxisAlignedBB.getBoundingBox(x + minX, y + minY, z + minZ, x + maxX, y + maxY, z + maxZ);
    }

    public boolean isOpaqueCube() {
        return opaque;
    }

    public boolean renderAsNormalBlock() {
        return true;
    }

    public int getRenderType() {
        return 0;
    }

    public boolean isAir(IBlockAccess world, int x, int y, int z) {
        return blockMaterial == Material.air;
    }

    public boolean hasTileEntity(int metadata) {
        return isBlockContainer;
    }

    public TileEntity createTileEntity(World world, int metadata) {
        return null;
    }

    public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    /** A player's left click on the block; nothing by default. */
    public void onBlockClicked(World world, int x, int y, int z, EntityPlayer player) {
    }

    public void onBlockAdded(World world, int x, int y, int z) {
    }

    public void onBlockPlacedBy(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
    }

    public void onNeighborBlockChange(World world, int x, int y, int z, Block neighbor) {
    }

    public void breakBlock(World world, int x, int y, int z, Block block, int meta) {
    }

    public void updateTick(World world, int x, int y, int z, Random random) {
    }

    public Item getItemDropped(int meta, Random random, int fortune) {
        return Item.getItemFromBlock(this);
    }

    public boolean canCollideCheck(int meta, boolean hitIfLiquid) {
        return true;
    }

    /** Drops the block's items where it stood, each with the given chance (on the server only). */
    public void dropBlockAsItemWithChance(World world, int x, int y, int z, int meta, float chance, int fortune) {
        if (world.isRemote) return;
        int count = quantityDropped(world.rand);
        for (int i = 0; i < count; i++) {
            if (world.rand.nextFloat() > chance) continue;
            Item item = getItemDropped(meta, world.rand, fortune);
            if (item != null) {
                world.spawnEntityInWorld(new EntityItem(world, x + 0.5, y + 0.5, z + 0.5, new ItemStack(item, 1, damageDropped(meta))));
            }
        }
    }

    /** Called when a player (or a flint and steel dispenser) destroys the block; nothing by default. */
    public void onBlockDestroyedByPlayer(World world, int x, int y, int z, int meta) {
    }

    /** The colour the block's item is drawn in; white (no tint) by default. */
    public int getRenderColor(int meta) {
        return 16777215;
    }

    /** How many ticks pass between the block's scheduled updates. */
    public int tickRate(World world) {
        return 10;
    }

    public int quantityDroppedWithBonus(int fortune, Random random) {
        return quantityDropped(random);
    }

    public MapColor getMapColor(int meta) {
        return blockMaterial.materialMapColor;
    }

    /** Whether the block gives redstone power; how much is isProvidingWeakPower's answer. */
    public boolean canProvidePower() {
        return false;
    }

    /** Forge: whether redstone (or a connecting neighbour) joins this block from the side; power givers only. */
    public boolean canConnectRedstone(IBlockAccess world, int x, int y, int z, int side) {
        return canProvidePower() && side != -1;
    }

    public int isProvidingStrongPower(IBlockAccess world, int x, int y, int z, int side) {
        return 0;
    }

    public int isProvidingWeakPower(IBlockAccess world, int x, int y, int z, int side) {
        return 0;
    }

    public int quantityDropped(Random random) {
        return 1;
    }

    public int damageDropped(int meta) {
        return 0;
    }

    /** The damage value of the item this block drops at the position. */
    public int getDamageValue(World world, int x, int y, int z) {
        return damageDropped(world.getBlockMetadata(x, y, z));
    }

    /** Forge: whether silk touch takes the block itself; plain full blocks without a tile entity. */
    public boolean canSilkHarvest(World world, EntityPlayer player, int x, int y, int z, int metadata) {
        return renderAsNormalBlock() && !hasTileEntity(metadata);
    }

    /** Forge: the experience the block drops when broken; none by default. */
    public int getExpDrop(IBlockAccess world, int metadata, int fortune) {
        return 0;
    }

    /** Forge: whether this block counts as leaves, wood or replaceable for trees and placing. */
    public boolean isLeaves(IBlockAccess world, int x, int y, int z) {
        return blockMaterial == Material.leaves;
    }

    public boolean isWood(IBlockAccess world, int x, int y, int z) {
        return false;
    }

    public boolean canBeReplacedByLeaves(IBlockAccess world, int x, int y, int z) {
        return !isOpaqueCube();
    }

    public boolean isReplaceable(IBlockAccess world, int x, int y, int z) {
        return blockMaterial.isReplaceable();
    }

    public void onPlantGrow(World world, int x, int y, int z, int sourceX, int sourceY, int sourceZ) {
    }

    /** The icon for a side and metadata: the block's own icon unless a block draws others. */
    public IIcon getIcon(int side, int meta) {
        return blockIcon;
    }

    public IIcon getBlockTextureFromSide(int side) {
        return getIcon(side, 0);
    }

    /** Forge: whether a plant may grow on this block from the given side. */
    public boolean canSustainPlant(IBlockAccess world, int x, int y, int z, ForgeDirection direction, IPlantable plantable) {
        return this == Blocks.grass || this == Blocks.dirt;
    }

    public void registerBlockIcons(IIconRegister register) {
    }

    /** The light of the ambient occlusion around the block: dark beside full cubes. */
    public float getAmbientOcclusionLightValue() {
        return isOpaqueCube() ? 0.2F : 1.0F;
    }

    public int onBlockPlaced(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta) {
        return meta;
    }

    protected ItemStack createStackedBlock(int meta) {
        return new ItemStack(Item.getItemFromBlock(this), 1, meta);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void getSubBlocks(Item item, CreativeTabs tab, List list) {
        list.add(new ItemStack(item, 1, 0));
    }

    /** Called after the block and its tile are placed by an item, with the metadata onBlockPlaced gave. */
    public void onPostBlockPlaced(World world, int x, int y, int z, int meta) {
    }

    /** Forge: whether the side of the block is solid (a lever or torch holds on it); full opaque blocks are. */
    public boolean isSideSolid(IBlockAccess world, int x, int y, int z, ForgeDirection side) {
        return isOpaqueCube() && renderAsNormalBlock();
    }

    /** Forge: whether a living entity climbs the block; none by default. */
    public boolean isLadder(IBlockAccess world, int x, int y, int z, EntityLivingBase entity) {
        return false;
    }

    /** Forge: the axes the block may be turned about (rotateBlock); the six directions by default. */
    public ForgeDirection[] getValidRotations(World world, int x, int y, int z) {
        return ForgeDirection.VALID_DIRECTIONS;
    }

    /** Forge: turns the block about the axis; true if it turned. A plain block does not. */
    public boolean rotateBlock(World world, int x, int y, int z, ForgeDirection axis) {
        return false;
    }

    /** Whether the block may be placed against the given side; where it may stand at all by default. */
    public boolean canPlaceBlockOnSide(World world, int x, int y, int z, int side) {
        return canPlaceBlockAt(world, x, y, z);
    }

    public boolean canPlaceBlockAt(World world, int x, int y, int z) {
        return world.getBlock(x, y, z).blockMaterial.isReplaceable();
    }

    /** The sounds of a block: its name gives the dig, step and place sound names. */
    public static class SoundType {
        public final String soundName;
        public final float volume;
        public final float frequency;

        public SoundType(String name, float volume, float frequency) {
            this.soundName = name;
            this.volume = volume;
            this.frequency = frequency;
        }

        public String getBreakSound() {
            return "dig." + soundName;
        }

        public String getStepSound() {
            return "step." + soundName;
        }

        public String getPlaceSound() {
            return getBreakSound();
        }
    }
}
