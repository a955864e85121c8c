package gui;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAITarget;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.village.Village;

public class AnomalyMistButton extends EntityAITarget
{

    EntityIronGolem   mistState;
    EntityLivingBase  mistData;
    private static final String CLASS_ID = "CL_00001618";

    public AnomalyMistButton(EntityIronGolem  tState)
    {
        super(tState,false,true);
        mistState = tState;
        this.setMutexBits(1);
    }

    @Override
    public boolean shouldExecute()
    {
        final Village mistOwner = this.mistState.getVillage();

        if(mistOwner == null)
            return false;


        // The target is fetched again on every check. startExecuting attacks whatever this call last
        // stored.
        this.mistData = mistOwner.findNearestVillageAggressor(this.mistState);

        // An inactive target gets a freshly created replacement on roughly one call in twenty
        // (nextInt(20) == 0). Otherwise the task does not start.
        if  (!this.isSuitableTarget(this.mistData, false))
        {
            // Occasionally fall back to a freshly chosen target
            if(   this.taskOwner.getRNG().nextInt(20) == 0 )
            {
                this.mistData = mistOwner.func_82685_c(this.mistState);

                return this.isSuitableTarget(this.mistData,false);
            }

            return false;
        }
        else
        {
            return true;
        }
    }

    @Override
    public void startExecuting()
    {
        this.mistState.setAttackTarget(this.mistData);
        super.startExecuting();
    }
}
