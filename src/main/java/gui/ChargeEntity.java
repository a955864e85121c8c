package gui;

import net.minecraft.entity.Entity;

public class ChargeEntity extends Entity {
    private static final String CLASS_ID = "CL_00001726";

    public ChargeEntity(EntityWorldHolder world) {
        super(world);
    }

    public ChargeEntity(EntityWorldHolder world, EntityDataHolder state) {
        super(world, state);
    }

    public ChargeEntity(EntityWorldHolder world, double x, double y, double z) {
        super(world, x, y, z);
    }

    @Override
    protected float getEyeHeight() {
        return 0.07F;
    }

    @Override
    protected float getWidth() {
        return 0.7F;
    }

    @Override
    protected float getGravity() {
        return -20f;
    }

    @Override
    protected void onEntityUpdate(ItemStackHolder item) {
        // When world.isCreative is set, no particle, orbs or item drops are produced.
        if (!world.isCreative) {
            // Position is rounded to whole coordinates for the particle call.
            world.spawnParticle(2002, (int) Math.round(posX), (int) Math.round(posY), (int) Math.round(posZ), 0);
            // Split the total into several orbs until nothing is left
            for (int points = 3 + world.random.nextInt(5) + world.random.nextInt(5); points > 0; ) {
                int pointAmount = PointOrbEntity.nextCount(points);
                points -= pointAmount;
                world.spawnEntity(new PointOrbEntity(world, posX, posY, posZ, pointAmount));
            }
            // Items drop after the orbs, and only in the same non-creative branch.
            dropItems();
        }
    }
}
