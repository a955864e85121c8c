package gui;

import java.util.Random;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.StructureComponent;

/** A piece of a maze that only marks a way (it does not count toward the maze's size). */
public class MarkerPiece extends StructureComponent {
    public MarkerPiece(int componentType, StructureBoundingBox box) {
        super(componentType);
        this.boundingBox = box;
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
