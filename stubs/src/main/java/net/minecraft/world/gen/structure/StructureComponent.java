// Stand-in for Minecraft's StructureComponent (net.minecraft.world.gen.structure): one piece of a
// generated structure, with its box and the way it runs, that places its blocks in piece-local
// coordinates (across, up, along) turned into the world's.
package net.minecraft.world.gen.structure;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public abstract class StructureComponent {
    protected StructureBoundingBox boundingBox;
    /** The way the piece runs: 0 +z, 1 -x, 2 -z, 3 +x. */
    protected int orientation;
    protected int componentType;

    protected StructureComponent() {
    }

    protected StructureComponent(int componentType) {
        this.componentType = componentType;
    }

    /** Adds the pieces that join this one to the list; a piece joins none by default. */
    public void buildComponent(StructureComponent start, List list, Random random) {
    }

    /** Writes and reads the piece's own data when its structure is saved and loaded; this stand-in saves none. */
    protected void func_143012_a(NBTTagCompound tag) {
    }

    protected void func_143011_b(NBTTagCompound tag) {
    }

    /** Places the piece's blocks that fall inside the box; false when the piece cannot stand there. */
    public abstract boolean addComponentParts(World world, Random random, StructureBoundingBox box);

    /** The first piece of the list whose box overlaps the given one, or null. */
    public static StructureComponent findIntersecting(List list, StructureBoundingBox box) {
        for (Object o : list) {
            StructureComponent piece = (StructureComponent) o;
            if (piece.boundingBox != null && piece.boundingBox.intersectsWith(box)) return piece;
        }
        return null;
    }

    int worldX(int across, int along) {
        int[] step = StructureBoundingBox.turn(across, along, orientation);
        return (orientation == 1 ? boundingBox.maxX : boundingBox.minX) + step[0];
    }

    int worldZ(int across, int along) {
        int[] step = StructureBoundingBox.turn(across, along, orientation);
        return (orientation == 2 ? boundingBox.maxZ : boundingBox.minZ) + step[1];
    }

    /** Sets the block at the piece-local place when that place lies inside the box. */
    protected void placeBlock(World world, Block block, int meta, int x, int y, int z, StructureBoundingBox box) {
        int wx = worldX(x, z), wy = boundingBox.minY + y, wz = worldZ(x, z);
        if (box.isVecInside(wx, wy, wz)) world.setBlock(wx, wy, wz, block, meta, 2);
    }

    /**
     * Fills the piece-local box with the edge block on its outside and the inside block within; with
     * skipAir, places that hold air are left as they are.
     */
    protected void fillWithBlocks(World world, StructureBoundingBox box, int minX, int minY, int minZ, int maxX,
            int maxY, int maxZ, Block edge, Block inside, boolean skipAir) {
        for (int y = minY; y <= maxY; y++) {
            for (int x = minX; x <= maxX; x++) {
                for (int z = minZ; z <= maxZ; z++) {
                    int wx = worldX(x, z), wy = boundingBox.minY + y, wz = worldZ(x, z);
                    if (!box.isVecInside(wx, wy, wz) || skipAir && world.getBlock(wx, wy, wz) == Blocks.air) continue;
                    boolean outside = y == minY || y == maxY || x == minX || x == maxX || z == minZ || z == maxZ;
                    world.setBlock(wx, wy, wz, outside ? edge : inside, 0, 2);
                }
            }
        }
    }

    /** Whether any block of the piece's box that lies within the given box is a liquid. */
    protected boolean isLiquidInStructureBoundingBox(World world, StructureBoundingBox box) {
        int minX = Math.max(boundingBox.minX - 1, box.minX), maxX = Math.min(boundingBox.maxX + 1, box.maxX);
        int minY = Math.max(boundingBox.minY - 1, box.minY), maxY = Math.min(boundingBox.maxY + 1, box.maxY);
        int minZ = Math.max(boundingBox.minZ - 1, box.minZ), maxZ = Math.min(boundingBox.maxZ + 1, box.maxZ);
        for (int x = minX; x <= maxX; x++) {
            for (int y = minY; y <= maxY; y++) {
                for (int z = minZ; z <= maxZ; z++) {
                    if (world.getBlock(x, y, z).getMaterial().isLiquid()) return true;
                }
            }
        }
        return false;
    }

    /**
     * Fills the piece-local box with the blocks the selector picks (it is told whether each place
     * is on the box's outside); unless alwaysReplace, places that hold air are left as they are.
     */
    protected void fillWithRandomizedBlocks(World world, StructureBoundingBox box, int minX, int minY, int minZ,
            int maxX, int maxY, int maxZ, boolean alwaysReplace, Random random, BlockSelector selector) {
        for (int y = minY; y <= maxY; y++) {
            for (int x = minX; x <= maxX; x++) {
                for (int z = minZ; z <= maxZ; z++) {
                    int wx = worldX(x, z), wy = boundingBox.minY + y, wz = worldZ(x, z);
                    if (!box.isVecInside(wx, wy, wz) || !alwaysReplace && world.getBlock(wx, wy, wz) == Blocks.air) continue;
                    boolean outside = y == minY || y == maxY || x == minX || x == maxX || z == minZ || z == maxZ;
                    selector.selectBlocks(random, x, y, z, outside);
                    world.setBlock(wx, wy, wz, selector.getSelectedBlock(), selector.getSelectedBlockMetaData(), 2);
                }
            }
        }
    }

    /**
     * A stairs block's metadata (0 east, 1 west, 2 south, 3 north), given as for a piece running
     * +z, turned a quarter clockwise for each step of the way the piece runs (+z, -x, -z, +x).
     */
    protected int getMetadataWithOffset(Block block, int meta) {
        if (meta < 0 || meta > 3) return meta;
        int[] clockwise = {2, 1, 3, 0};
        int step = java.util.Arrays.asList(2, 1, 3, 0).indexOf(meta);
        return clockwise[(step + orientation) & 3];
    }

    /** Picks the block of each place a piece fills. */
    public abstract static class BlockSelector {
        protected Block field_151562_a = Blocks.air;
        protected int selectedBlockMetaData;

        public abstract void selectBlocks(Random random, int x, int y, int z, boolean outside);

        public Block getSelectedBlock() {
            return field_151562_a;
        }

        public int getSelectedBlockMetaData() {
            return selectedBlockMetaData;
        }
    }
}
