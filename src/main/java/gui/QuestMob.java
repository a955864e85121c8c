/*
 * A small hostile mob with 12 base health whose successful melee hits give a living target a timed
 * damage-boost effect whose length depends on world difficulty.
 */
package gui;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraft.entity.monster.EntityMob;

public class QuestMob
extends EntityMob
{
    private static final String CLASS_ID = "CL_00001683";

    public QuestMob(World world)
    {
        super(world);
        setSize(0.7f, 0.5f);
    }

    @Override
    protected void entityInit()
    {
        super.entityInit();
    }

    @Override
    protected void applyEntityAttributes()
    {
        super.applyEntityAttributes();
        getEntityAttribute(SharedMonsterAttributes.maxHealth).setBaseValue(12.0);
    }

    @Override
    public boolean attackEntityAsMob(final Entity target) {
        if (super.attackEntityAsMob(target)) {
            if (target instanceof EntityLivingBase) {
                // Difficulty picks the effect length: normal gives 7, hard gives 15, and any other
                // setting leaves 0, so no effect is added; on hard that is 15 * 20 = 300 ticks at
                // amplifier 0.
                int i = 0;
                if (worldObj.difficultySetting == EnumDifficulty.NORMAL) {
                    i = 7;
                }
                else if (worldObj.difficultySetting == EnumDifficulty.HARD) {
                    i = 15;
                }
                if (i > 0) {
                    // duration is given in seconds, converted to ticks
                    ((EntityLivingBase)target).addPotionEffect(new PotionEffect(Potion.damageBoost.id, i * 20, 0));
                }
            }
            // Reports success once the base attack lands, whether or not an effect was applied.
            return true;
        }
        return false;
    }

    @Override
    public IEntityLivingData onSpawnWithEgg(final IEntityLivingData data) {
        // Passes the spawn data through unchanged.
        return data;
    }
}
