package gui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.item.ItemStack;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;

/**
 * A gun read from FGMData/guns/items/weapons; WeaponLoader registers a copy of it. Lombok
 * generates the getters the copy constructor reads.
 */
@Getter
public class WeaponItem extends FgmItem {
    @Expose
    @SerializedName("ammo")
    float ammo;

    @Expose
    @SerializedName("shootTimeDown")
    float shootTimeDown;

    @Expose
    @SerializedName("tickReloadMax")
    float tickReloadMax;

    public WeaponItem(WeaponItem other) {
        super(other);
        this.ammo = other.getAmmo();
        this.shootTimeDown = other.getShootTimeDown();
        this.tickReloadMax = other.getTickReloadMax();
    }

    public WeaponItem(int itemId, String icon, String name, String description, String type, float ammo, float shootTimeDown, float tickReloadMax) {
        super(itemId, icon, name, description, type);
        this.ammo = ammo;
        this.shootTimeDown = shootTimeDown;
        this.tickReloadMax = tickReloadMax;
    }

    // Modded

    /** The name the weapon's animation states are kept under (AnimationRegistry): the item's name. */
    public String getAmmoName() {
        return name;
    }

    public float getModMaxAmmo(ItemStack stack) {
        // Stays 0 when the stack is null, has no tag, or lacks "nbtKit", so 0 means no modifier.
        float ret = 0.0F;
        if (stack != null) {
            NBTTagCompound nbtTag = stack.getTagCompound();
            if (nbtTag != null
                    && nbtTag.hasKey("nbtKit")) {
                // The kit entry must hold an Integer here, while the other two modifiers are read
                // as Float; any other boxed type makes this cast throw ClassCastException.
                ret = CallbackRegistry.findValue(getId(), nbtTag.getString("nbtKit"), "modMaxAmmo", 0);
            }
        }
        return ret;
    }

    /** The upgrade modifier the gun's characteristics take (the gun row of StatModifier.TABLE). */
    public ItemModifier getModifierFor(EquipmentStack stack) {
        return ItemModifier.WEAPON;
    }

    /** The shoot time of this gun as the given stack holds it: its own plus its kit's modifier. */
    public float getShootTimeDown(ItemStack stack) {
        return getShootTimeDown() + getModShootTimeDown(stack);
    }

    public float getModShootTimeDown(ItemStack stack) {
        float ret = 0.0F;
        if (stack != null) {
            NBTTagCompound nbtTag = stack.getTagCompound();
            if (nbtTag != null
                    && nbtTag.hasKey("nbtKit")) {
                ret = CallbackRegistry.findValue(getId(), nbtTag.getString("nbtKit"), "modShootTimeDown", ret);
            }
        }
        return ret;
    }

    public float getModTickReloadMax(ItemStack stack) {
        float ret = 0.0F;
        if (stack != null) {
            NBTTagCompound nbtTag = stack.getTagCompound();
            if (nbtTag != null
                    && nbtTag.hasKey("nbtKit")) {
                ret = CallbackRegistry.findValue(getId(), nbtTag.getString("nbtKit"), "modTickReloadMax", ret);
            }
        }
        return ret;
    }

    /**
     * What the shooter's line of sight meets first within reach, from its eyes at the partial tick:
     * the nearest entity whose box, grown by its collision border and the given border, the line
     * crosses before any block; else the block hit; else null.
     */
    public static MovingObjectPosition rayTrace(EntityLivingBase shooter, float partialTicks, double reach,
            boolean hitLiquids, float border) {
        double x = shooter.prevPosX + (shooter.posX - shooter.prevPosX) * partialTicks;
        double y = shooter.prevPosY + (shooter.posY - shooter.prevPosY) * partialTicks + shooter.getEyeHeight();
        double z = shooter.prevPosZ + (shooter.posZ - shooter.prevPosZ) * partialTicks;
        Vec3 eyes = Vec3.createVectorHelper(x, y, z);
        Vec3 look = shooter.getLookVec();
        Vec3 end = eyes.addVector(look.xCoord * reach, look.yCoord * reach, look.zCoord * reach);
        MovingObjectPosition block = shooter.worldObj.rayTraceBlocks(eyes, end, hitLiquids);
        double nearest = block != null ? eyes.distanceTo(block.hitVec) : reach;
        Entity hitEntity = null;
        AxisAlignedBB path = shooter.boundingBox.addCoord(look.xCoord * reach, look.yCoord * reach, look.zCoord * reach)
                .expand(1.0, 1.0, 1.0);
        for (Entity entity : shooter.worldObj.getEntitiesWithinAABBExcludingEntity(shooter, path)) {
            if (!entity.canBeCollidedWith()) {
                continue;
            }
            double grow = entity.getCollisionBorderSize() + border;
            AxisAlignedBB box = entity.boundingBox.expand(grow, grow, grow);
            MovingObjectPosition hit = box.calculateIntercept(eyes, end);
            double distance = box.isVecInside(eyes) ? 0.0 : hit != null ? eyes.distanceTo(hit.hitVec) : -1.0;
            if (distance >= 0.0 && distance < nearest) {
                nearest = distance;
                hitEntity = entity;
            }
        }
        return hitEntity != null ? new MovingObjectPosition(hitEntity) : block;
    }

    /** How many times the held gun changed (fgm.ClientEventHandler counts each new gun UUID in hand). */
    public static int itemChanges;

    public static void onItemChanged() {
        itemChanges++;
    }

    /** Whether the gun takes ammo: a magazine of more than none. */
    public boolean canUseAmmo() {
        return ammo > 0.0F;
    }

    /** Marks the stack's gun reloading (its tag's "isReloading"), as the reload key (Actions) and the player's hit call for; nothing for no stack. */
    public void setReloading(net.minecraft.entity.player.EntityPlayer player, ItemStack stack) {
        if (stack == null) {
            return;
        }
        if (stack.stackTagCompound == null) {
            stack.stackTagCompound = new NBTTagCompound();
        }
        stack.stackTagCompound.setBoolean("isReloading", true);
    }
}
