// Stand-in for Minecraft's EntityLivingBase (net.minecraft.entity): an entity with health,
// held and worn items.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    private float health = 20.0F;
    /** Ticks until the next melee hit may land. */
    public int attackTime;
    public float rotationYawHead, prevRotationYawHead, renderYawOffset;
    public float prevRenderYawOffset;
    private final ItemStack[] equipment = new ItemStack[5];
    /** Set by the jump helper; the living update makes the entity jump while it is on. */
    protected boolean isJumping;
    /** The living entity that last hurt this one, and the tick (ticksExisted) it did so. */
    private EntityLivingBase entityLivingToAttack;
    private int revengeTimer;
    /**
     * The attribute values (made on first use, at the attribute's default) and the active potion effects by id.
     * The map itself is made on first use too: Entity's constructor runs entityInit, where a subclass may set an
     * attribute, before this class's fields are initialized.
     */
    private java.util.Map<net.minecraft.entity.ai.attributes.IAttribute, net.minecraft.entity.ai.attributes.IAttributeInstance> attributes;
    private final java.util.Map<Integer, net.minecraft.potion.PotionEffect> activePotionsMap = new java.util.HashMap<>();

    /** Starts at full health: the maximum its attributes (set in entityInit) give. */
    public EntityLivingBase(World world) {
        super(world);
        applyEntityAttributes();
        setHealth(getMaxHealth());
    }

    /** Sets the base values of the entity's attributes; called once, when it is made. */
    protected void applyEntityAttributes() {
    }

    /** Moves the entity there, keeping its angles (the game also sends a player's new place to its client; this stand-in does not). */
    public void setPositionAndUpdate(double x, double y, double z) {
        setLocationAndAngles(x, y, z, rotationYaw, rotationPitch);
    }

    /** Whether the arm is swinging, and how far the swing has gone. */
    public boolean isSwingInProgress;
    public int swingProgressInt;

    /** Swings the arm (as when it hits or throws); the held item's swing hook comes first and may cancel it. */
    public void swingItem() {
        ItemStack held = getHeldItem();
        if (held != null && held.getItem() != null && held.getItem().onEntitySwing(this, held)) return;
        isSwingInProgress = true;
        swingProgressInt = -1;
    }

    /** Called when this entity killed the other. */
    public void onKillEntity(EntityLivingBase killed) {
    }

    public void setJumping(boolean jumping) {
        isJumping = jumping;
    }

    public float getHealth() {
        return health;
    }

    /** The extra hearts (absorption) that take damage before health; never below zero. */
    private float absorptionAmount;

    public float getAbsorptionAmount() {
        return absorptionAmount;
    }

    public void setAbsorptionAmount(float amount) {
        absorptionAmount = Math.max(0.0F, amount);
    }

    public void setHealth(float value) {
        health = Math.max(0.0F, Math.min(value, getMaxHealth()));
    }

    public float getMaxHealth() {
        return (float) getEntityAttribute(SharedMonsterAttributes.maxHealth).getAttributeValue();
    }

    @Override
    public boolean isEntityAlive() {
        return !isDead && health > 0.0F;
    }

    @Override
    public boolean attackEntityFrom(DamageSource source, float amount) {
        if (health <= 0.0F) return false;
        if (source.getEntity() instanceof EntityLivingBase) setRevengeTarget((EntityLivingBase) source.getEntity());
        setHealth(health - amount);
        if (health <= 0.0F) {
            onDeath(source);
            setDead();
        }
        return true;
    }

    /** Ticks the entity, then, in a server world, lets a living one think (onLivingUpdate). */
    @Override
    public void onUpdate() {
        super.onUpdate();
        if (attackTime > 0) attackTime--;
        if (worldObj != null && !worldObj.isRemote && isEntityAlive()) onLivingUpdate();
    }

    /** The AI tasks when the AI is enabled, else the old action update (target and attack). */
    public void onLivingUpdate() {
        if (isAIEnabled()) updateAITasks();
        else updateEntityActionState();
    }

    protected boolean isAIEnabled() {
        return false;
    }

    protected void updateAITasks() {
    }

    protected void updateEntityActionState() {
    }

    /** Called once when the health reaches 0, before the entity is removed; drops nothing here. */
    public void onDeath(DamageSource source) {
    }

    public boolean attackEntityAsMob(Entity target) {
        return false;
    }

    public java.util.Random getRNG() {
        return rand;
    }

    /** Where the entity stands between its last tick and this one (the partial tick's share). */
    public Vec3 getPosition(float partialTicks) {
        return Vec3.createVectorHelper(prevPosX + (posX - prevPosX) * partialTicks,
                prevPosY + (posY - prevPosY) * partialTicks, prevPosZ + (posZ - prevPosZ) * partialTicks);
    }

    public Vec3 getLook(float partialTicks) {
        return getLookVec();
    }

    /** Whether nothing solid stands between the eyes of both. */
    public boolean canEntityBeSeen(Entity other) {
        return worldObj != null && worldObj.isClearBetween(posX, posY + getEyeHeight(), posZ,
                other.posX, other.posY + other.getEyeHeight(), other.posZ);
    }

    /** Whether it stands in a ladder or a vine, which it can climb. */
    public boolean isOnLadder() {
        if (worldObj == null) return false;
        net.minecraft.block.Block block = worldObj.getBlock(net.minecraft.util.MathHelper.floor_double(posX),
                net.minecraft.util.MathHelper.floor_double(boundingBox.minY), net.minecraft.util.MathHelper.floor_double(posZ));
        return block == net.minecraft.init.Blocks.ladder || block == net.minecraft.init.Blocks.vine;
    }

    public boolean isChild() {
        return false;
    }

    public net.minecraft.entity.ai.attributes.IAttributeInstance getEntityAttribute(net.minecraft.entity.ai.attributes.IAttribute attribute) {
        if (attributes == null) attributes = new java.util.HashMap<>();
        return attributes.computeIfAbsent(attribute, net.minecraft.entity.ai.attributes.ModifiableAttributeInstance::new);
    }

    /** Whether an effect of the potion is on the entity. */
    public boolean isPotionActive(net.minecraft.potion.Potion potion) {
        return activePotionsMap.containsKey(potion.id);
    }

    /** Starts the effect; an effect of the same potion is replaced. */
    public void addPotionEffect(net.minecraft.potion.PotionEffect effect) {
        activePotionsMap.put(effect.getPotionID(), effect);
    }

    public EntityLivingBase getAITarget() {
        return entityLivingToAttack;
    }

    public void setRevengeTarget(EntityLivingBase attacker) {
        entityLivingToAttack = attacker;
        revengeTimer = ticksExisted;
    }

    /** The tick at which the revenge target was last set. */
    public int func_142015_aE() {
        return revengeTimer;
    }

    /** Scoreboard teams are not stood in: no two entities share one. */
    public boolean isOnSameTeam(EntityLivingBase other) {
        return false;
    }

    public EntityLivingBase getAttackTarget() {
        return null;
    }

    public EnumCreatureAttribute getCreatureAttribute() {
        return EnumCreatureAttribute.UNDEFINED;
    }

    public ItemStack getHeldItem() {
        return equipment[0];
    }

    /** 0 is the held item, 1 to 4 the armor from boots to helmet. */
    public ItemStack getEquipmentInSlot(int slot) {
        return equipment[slot];
    }

    public void setCurrentItemOrArmor(int slot, ItemStack stack) {
        equipment[slot] = stack;
    }

    /** The held item and the armor, by the slots of getEquipmentInSlot. */
    public ItemStack[] getLastActiveItems() {
        return equipment;
    }
}
