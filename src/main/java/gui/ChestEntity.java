package gui;

import org.joml.Vector3i;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** A player's chest standing in the world as an entity; its owner is kept with it. */
public class ChestEntity extends Entity {
    private ChestOwner owner = new ChestOwner("", new Vector3i());

    public ChestEntity(World world) {
        super(world);
    }

    @Override
    protected void entityInit() {
    }

    public ChestOwner getOwner() {
        return owner;
    }

    public void setOwner(ChestOwner owner) {
        this.owner = owner;
    }

    @Override
    protected void readEntityFromNBT(NBTTagCompound tag) {
        owner = new ChestOwner(tag.getString("owner"),
                new Vector3i(tag.getInteger("ownerX"), tag.getInteger("ownerY"), tag.getInteger("ownerZ")));
    }

    @Override
    protected void writeEntityToNBT(NBTTagCompound tag) {
        tag.setString("owner", owner.getName());
        tag.setInteger("ownerX", owner.getPosition().x);
        tag.setInteger("ownerY", owner.getPosition().y);
        tag.setInteger("ownerZ", owner.getPosition().z);
    }
}
