package gui;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.StructureComponent;

/**
 * The piece a maze begins with (gui.MazeGenerator): a 16-block square at its place, the maze's
 * tiles and size, and the pieces still to carve from (open ones first, then closed ones).
 */
public class Piece extends StructureComponent {
    public final World world;
    public final List tiles;
    public final int size;
    public final List openNodes = new ArrayList();
    public final List closedNodes = new ArrayList();

    public Piece(World world, int componentType, Random rand, int x, int z, List tiles, int size) {
        super(componentType);
        this.world = world;
        this.tiles = tiles;
        this.size = size;
        this.boundingBox = new StructureBoundingBox(x, 64, z, x + 15, 70, z + 15);
    }

    @Override
    public boolean addComponentParts(World world, Random random, StructureBoundingBox box) {
        return true;
    }

    @Override
    protected void func_143012_a(NBTTagCompound tag) {
    }

    @Override
    protected void func_143011_b(NBTTagCompound tag) {
    }
}
