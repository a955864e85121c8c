// Stand-in for Minecraft's Entity (net.minecraft.entity): a thing in a world with an id, a
// position, motion, rotation and a bounding box; no game logic beyond keeping that state.
package net.minecraft.entity;

import java.util.Random;
import java.util.UUID;

import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagDouble;
import net.minecraft.nbt.NBTTagFloat;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

public abstract class Entity {
    private static int nextEntityID;
    private int entityId = nextEntityID++;
    public World worldObj;
    public double posX, posY, posZ, prevPosX, prevPosY, prevPosZ, lastTickPosX, lastTickPosY, lastTickPosZ;
    public double motionX, motionY, motionZ;
    public float rotationYaw, rotationPitch, prevRotationYaw, prevRotationPitch;
    public final AxisAlignedBB boundingBox = AxisAlignedBB.getBoundingBox(0, 0, 0, 0, 0, 0);
    public boolean onGround, isDead;
    public float width = 0.6F, height = 1.8F, yOffset, fallDistance, stepHeight;
    public int ticksExisted, dimension;
    public Entity ridingEntity, riddenByEntity;
    protected Random rand = new Random();
    protected UUID entityUniqueID = UUID.randomUUID();
    private boolean sneaking, invisible;
    protected final DataWatcher dataWatcher = new DataWatcher();

    public Entity(World world) {
        worldObj = world;
        setPosition(0, 0, 0);
        if (world != null) dimension = world.provider.dimensionId;
        entityInit();
        MinecraftForge.EVENT_BUS.post(new EntityEvent.EntityConstructing(this));
    }

    public DataWatcher getDataWatcher() {
        return dataWatcher;
    }

    public int getEntityId() {
        return entityId;
    }

    public void setDead() {
        isDead = true;
    }

    public boolean isEntityAlive() {
        return !isDead;
    }

    protected void setSize(float w, float h) {
        width = w;
        height = h;
        setPosition(posX, posY, posZ);
    }

    public void setPosition(double x, double y, double z) {
        posX = x;
        posY = y;
        posZ = z;
        float half = width / 2.0F;
        boundingBox.setBounds(x - half, y - yOffset, z - half, x + half, y - yOffset + height, z + half);
    }

    public void setLocationAndAngles(double x, double y, double z, float yaw, float pitch) {
        prevPosX = lastTickPosX = x;
        prevPosY = lastTickPosY = y;
        prevPosZ = lastTickPosZ = z;
        prevRotationYaw = rotationYaw = yaw;
        prevRotationPitch = rotationPitch = pitch;
        setPosition(x, y, z);
    }

    public void setRotation(float yaw, float pitch) {
        rotationYaw = yaw % 360.0F;
        rotationPitch = pitch % 360.0F;
    }

    public void onUpdate() {
        prevPosX = lastTickPosX = posX;
        prevPosY = lastTickPosY = posY;
        prevPosZ = lastTickPosZ = posZ;
        prevRotationYaw = rotationYaw;
        prevRotationPitch = rotationPitch;
        ticksExisted++;
    }

    public float getDistanceToEntity(Entity e) {
        return (float) Math.sqrt(getDistanceSqToEntity(e));
    }

    /** Whether the block at the entity's feet is water. */
    public boolean isInWater() {
        return worldObj != null && worldObj.getBlock((int) Math.floor(posX), (int) Math.floor(posY), (int) Math.floor(posZ)).getMaterial() == Material.water;
    }

    public double getDistanceSqToEntity(Entity e) {
        return getDistanceSq(e.posX, e.posY, e.posZ);
    }

    public double getDistanceSq(double x, double y, double z) {
        double dx = posX - x, dy = posY - y, dz = posZ - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double getDistance(double x, double y, double z) {
        return Math.sqrt(getDistanceSq(x, y, z));
    }

    public float getEyeHeight() {
        return height * 0.85F;
    }

    public Vec3 getLookVec() {
        float yaw = (float) Math.toRadians(-rotationYaw) - (float) Math.PI, pitch = (float) Math.toRadians(-rotationPitch);
        float cosPitch = -(float) Math.cos(pitch);
        return Vec3.createVectorHelper(Math.sin(yaw) * cosPitch, Math.sin(pitch), Math.cos(yaw) * cosPitch);
    }

    public AxisAlignedBB getBoundingBox() {
        return null;
    }

    /** Whether the source cannot hurt the entity; none is kept here, so every source can. */
    public boolean isEntityInvulnerable(DamageSource source) {
        return false;
    }

    public boolean attackEntityFrom(DamageSource source, float amount) {
        return false;
    }

    public boolean isSneaking() {
        return sneaking;
    }

    public boolean isInvisible() {
        return invisible;
    }

    public boolean isInvisibleToPlayer(net.minecraft.entity.player.EntityPlayer player) {
        return isInvisible();
    }

    /** The light at the entity packed for the lightmap (sky << 20 | block << 4); the world is lit fully. */
    public int getBrightnessForRender(float partialTicks) {
        return 15 << 20 | 15 << 4;
    }

    private boolean sprinting;

    public void setSprinting(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public boolean isSprinting() {
        return sprinting;
    }

    public void playSound(String name, float volume, float pitch) {
        if (worldObj != null) worldObj.playSoundAtEntity(this, name, volume, pitch);
    }

    public boolean isRiding() {
        return ridingEntity != null;
    }

    public String getCommandSenderName() {
        return getClass().getSimpleName();
    }

    public double getYOffset() {
        return yOffset;
    }

    public boolean canBeCollidedWith() {
        return false;
    }

    public float getCollisionBorderSize() {
        return 0.1F;
    }

    public boolean canBePushed() {
        return false;
    }

    public boolean canAttackWithItem() {
        return true;
    }

    /** Moves by the given amounts; no collision with blocks is worked out. */
    public void moveEntity(double x, double y, double z) {
        setPosition(posX + x, posY + y, posZ + z);
    }

    protected void fall(float distance) {
    }

    /** Whether fire and lava do not hurt it. */
    protected boolean isImmuneToFire;

    /** A lightning bolt struck it: it takes 5 of fire damage. */
    public void onStruckByLightning(net.minecraft.entity.effect.EntityLightningBolt bolt) {
        attackEntityFrom(net.minecraft.util.DamageSource.inFire, 5.0F);
    }

    public void setPositionAndRotation2(double x, double y, double z, float yaw, float pitch, int increments) {
        setPosition(x, y, z);
        setRotation(yaw, pitch);
    }

    protected void entityInit() {
    }

    protected void readEntityFromNBT(NBTTagCompound tag) {
    }

    /** Drops count of the item at the entity, offsetY above its feet. */
    public EntityItem func_145778_a(net.minecraft.item.Item item, int count, float offsetY) {
        return entityDropItem(new ItemStack(item, count, 0), offsetY);
    }

    /** Drops the stack as an item entity at this entity, raised by the offset. */
    public EntityItem entityDropItem(ItemStack stack, float offsetY) {
        EntityItem item = new EntityItem(worldObj, posX, posY + offsetY, posZ, stack);
        worldObj.spawnEntityInWorld(item);
        return item;
    }

    protected void writeEntityToNBT(NBTTagCompound tag) {
    }

    /** Reads what writeToNBT wrote: the position and rotation, then the entity's own data. */
    public void readFromNBT(NBTTagCompound tag) {
        NBTTagList pos = tag.getTagList("Pos", 6);
        if (pos.tagCount() == 3) {
            setPosition(pos.func_150309_d(0), pos.func_150309_d(1), pos.func_150309_d(2));
        }
        NBTTagList rotation = tag.getTagList("Rotation", 5);
        if (rotation.tagCount() == 2) {
            setRotation(rotation.func_150308_e(0), rotation.func_150308_e(1));
        }
        readEntityFromNBT(tag);
    }

    /** Writes the entity's position and rotation ("Pos", "Rotation"), then its own data. */
    public void writeToNBT(NBTTagCompound tag) {
        NBTTagList pos = new NBTTagList();
        pos.appendTag(new NBTTagDouble(posX));
        pos.appendTag(new NBTTagDouble(posY));
        pos.appendTag(new NBTTagDouble(posZ));
        tag.setTag("Pos", pos);
        NBTTagList rotation = new NBTTagList();
        rotation.appendTag(new NBTTagFloat(rotationYaw));
        rotation.appendTag(new NBTTagFloat(rotationPitch));
        tag.setTag("Rotation", rotation);
        writeEntityToNBT(tag);
    }
}
