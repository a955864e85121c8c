// Stand-in for Minecraft's EntityLiving (net.minecraft.entity): a mob, which may have a target.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityLookHelper;
import net.minecraft.entity.ai.EntitySenses;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
    private EntityLivingBase attackTarget;
    private final PathNavigate navigator = new PathNavigate(this);
    private final EntityLookHelper lookHelper = new EntityLookHelper(this);
    private final net.minecraft.entity.ai.EntityMoveHelper moveHelper = new net.minecraft.entity.ai.EntityMoveHelper(this);
    private final EntitySenses senses = new EntitySenses(this);
    private String customNameTag = "";
    private boolean canPickUpLoot;

    /** The AI tasks (the target tasks first), run on each living update while the AI is enabled. */
    public final net.minecraft.entity.ai.EntityAITasks tasks = new net.minecraft.entity.ai.EntityAITasks();
    public final net.minecraft.entity.ai.EntityAITasks targetTasks = new net.minecraft.entity.ai.EntityAITasks();
    /** The experience the mob gives when a player kills it. */
    protected int experienceValue;

    public EntityLiving(World world) {
        super(world);
    }

    @Override
    protected void updateAITasks() {
        targetTasks.onUpdateTasks();
        tasks.onUpdateTasks();
    }

    /** Whether the mob may despawn when no player is near. */
    protected boolean canDespawn() {
        return true;
    }

    /** The item it drops when it dies; none. */
    protected net.minecraft.item.Item getDropItem() {
        return null;
    }

    protected String getLivingSound() {
        return null;
    }

    protected String getHurtSound() {
        return "game.neutral.hurt";
    }

    protected String getDeathSound() {
        return "game.neutral.die";
    }

    @Override
    public EntityLivingBase getAttackTarget() {
        return attackTarget;
    }

    /** Called when the mob is spawned (by an egg or a spawner) with the data handed on; it hands it on. */
    public IEntityLivingData onSpawnWithEgg(IEntityLivingData data) {
        return data;
    }

    public void setAttackTarget(EntityLivingBase target) {
        attackTarget = target;
    }

    public PathNavigate getNavigator() {
        return navigator;
    }

    public EntityLookHelper getLookHelper() {
        return lookHelper;
    }

    public net.minecraft.entity.ai.EntityMoveHelper getMoveHelper() {
        return moveHelper;
    }

    public EntitySenses getEntitySenses() {
        return senses;
    }

    /** The equipment slot a stack is worn in: 1 to 4 for armor from boots to helmet, 0 (the hand) for anything else. */
    public static int getArmorPosition(ItemStack stack) {
        return stack.getItem() instanceof ItemArmor ? 4 - ((ItemArmor) stack.getItem()).armorType : 0;
    }

    public boolean canPickUpLoot() {
        return canPickUpLoot;
    }

    /** Whether a lead may be tied to it: not to hostile mobs. */
    public boolean allowLeashing() {
        return !(this instanceof IMob);
    }

    /** A player's right click on it: not handled by default. */
    protected boolean interact(EntityPlayer player) {
        return false;
    }

    public void setCustomNameTag(String name) {
        customNameTag = name;
    }

    public String getCustomNameTag() {
        return customNameTag;
    }
}
