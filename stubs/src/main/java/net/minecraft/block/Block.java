// Stand-in for Minecraft's Block (net.minecraft.block): a block kind with its material, bounds and
// the properties mods set on it; its world hooks do nothing by default.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
    /** The registry of blocks by id, as Forge's game registry fills it. */
    public static final Map<Integer, Block> blockRegistry = new HashMap<>();

    protected final Material blockMaterial;
    protected float blockHardness, blockResistance;
    protected boolean opaque = true, isBlockContainer, needsRandomTick;
    protected int lightOpacity, lightValue;
    public double minX, minY, minZ, maxX = 1, maxY = 1, maxZ = 1;
    public float slipperiness = 0.6F;
    private CreativeTabs displayOnCreativeTab;
    private String unlocalizedName;
    protected String textureName;
    public SoundType stepSound = soundTypeStone;

    public static final SoundType soundTypeStone = new SoundType("stone", 1.0F, 1.0F);
    public static final SoundType soundTypeWood = new SoundType("wood", 1.0F, 1.0F);
    public static final SoundType soundTypeMetal = new SoundType("stone", 1.0F, 1.5F);
    public static final SoundType soundTypeGlass = new SoundType("stone", 1.0F, 1.0F);
    public static final SoundType soundTypeGrass = new SoundType("grass", 1.0F, 1.0F);
    public static final SoundType soundTypeCloth = new SoundType("cloth", 1.0F, 1.0F);

    public static class SoundType {
        public final String soundName;
        public final float volume, frequency;

        public SoundType(String name, float volume, float frequency) {
            soundName = name;
            this.volume = volume;
            this.frequency = frequency;
        }

        public String getBreakSound() {
            return "dig." + soundName;
        }

        public String getStepResourcePath() {
            return "step." + soundName;
        }
    }

    protected Block(Material material) {
        blockMaterial = material;
        if (material == Material.air) opaque = false;
    }

    public static int getIdFromBlock(Block block) {
        if (block == null) return 0;
        for (Map.Entry<Integer, Block> e : blockRegistry.entrySet()) if (e.getValue() == block) return e.getKey();
        return 0;
    }

    public static Block getBlockById(int id) {
        Block b = blockRegistry.get(id);
        return b == null ? net.minecraft.init.Blocks.air : b;
    }

    public Material getMaterial() {
        return blockMaterial;
    }

    public Block setHardness(float value) {
        blockHardness = value;
        if (blockResistance < value * 5.0F) blockResistance = value * 5.0F;
        return this;
    }

    public Block setBlockUnbreakable() {
        return setHardness(-1.0F);
    }

    public float getBlockHardness(World world, int x, int y, int z) {
        return blockHardness;
    }

    public Block setResistance(float value) {
        blockResistance = value * 3.0F;
        return this;
    }

    public Block setLightLevel(float value) {
        lightValue = (int) (15.0F * value);
        return this;
    }

    public Block setLightOpacity(int value) {
        lightOpacity = value;
        return this;
    }

    public Block setStepSound(SoundType sound) {
        stepSound = sound;
        return this;
    }

    public Block setTickRandomly(boolean value) {
        needsRandomTick = value;
        return this;
    }

    public Block setBlockName(String name) {
        unlocalizedName = name;
        return this;
    }

    public String getUnlocalizedName() {
        return "tile." + unlocalizedName;
    }

    public String getLocalizedName() {
        return getUnlocalizedName() + ".name";
    }

    public Block setBlockTextureName(String name) {
        textureName = name;
        return this;
    }

    public Block setCreativeTab(CreativeTabs tab) {
        displayOnCreativeTab = tab;
        return this;
    }

    public CreativeTabs getCreativeTabToDisplayOn() {
        return displayOnCreativeTab;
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

    public void randomDisplayTick(World world, int x, int y, int z, Random random) {
    }

    public int quantityDropped(Random random) {
        return 1;
    }

    public int damageDropped(int meta) {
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

    public boolean canPlaceBlockAt(World world, int x, int y, int z) {
        return world.getBlock(x, y, z).blockMaterial.isReplaceable();
    }
}
