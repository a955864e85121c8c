package gui;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * A fighting creature of the mod as a sweep (SweepHelper) sees it: it may be hidden or stunned, or
 * out of the fight (n_), and it stands somewhere (speed: its place at the partial tick).
 */
public class Unit extends EntityLivingBase {
    public boolean isStunned;
    private boolean hidden;
    private boolean outOfFight;
    private final ItemStack[] equipment = new ItemStack[5];

    public Unit(World world) {
        super(world);
    }

    @Override
    public ItemStack getHeldItem() {
        return equipment[0];
    }

    @Override
    public ItemStack getEquipmentInSlot(int slot) {
        return equipment[slot];
    }

    @Override
    public void setCurrentItemOrArmor(int slot, ItemStack stack) {
        equipment[slot] = stack;
    }

    @Override
    public ItemStack[] getLastActiveItems() {
        return equipment;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    /** Whether it is out of the fight. */
    public boolean n_() {
        return outOfFight;
    }

    public void setOutOfFight(boolean outOfFight) {
        this.outOfFight = outOfFight;
    }

    /** Its place between the last tick and this one. */
    public Vec3 speed(float partialTicks) {
        return Vec3.createVectorHelper(prevPosX + (posX - prevPosX) * partialTicks,
                prevPosY + (posY - prevPosY) * partialTicks, prevPosZ + (posZ - prevPosZ) * partialTicks);
    }
}
