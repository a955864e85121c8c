package gui;

import net.minecraft.entity.Entity;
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
        getAttribute(SharedAttributes.MAX_HEALTH).setBaseValue(12.0);
    }

    @Override
    public boolean onInitialSpawn(final Entity target) {
        if (super.onInitialSpawn(target)) {
            if (target instanceof QuestCapableEntity) {
                // Easy and peaceful give no effect. Normal gives 7 s (140 ticks) and hard gives 15
                // s (300 ticks).
                int i = 0;
                if (world.difficulty == Difficulty.NORMAL) {
                    i = 7;
                }
                else if (world.difficulty == Difficulty.HARD) {
                    i = 15;
                }
                if (i > 0) {
                    // duration is given in seconds, converted to ticks
                    ((QuestCapableEntity)target).setQuestTarget(new QuestTargetEffect(QuestEffects.STRENGTH.id, i * 20, 0));
                }
            }
            // Succeeds whenever the parent spawn succeeds, even for targets that cannot take the
            // effect.
            return true;
        }
        return false;
    }

    @Override
    public EntitySpawnData onSpawnWithData(final EntitySpawnData data) {
        return data;
    }
}
